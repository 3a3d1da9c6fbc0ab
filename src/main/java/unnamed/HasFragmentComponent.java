package unnamed;

/**
 * A fragment that hands out its FragmentComponent.
 */
public interface HasFragmentComponent {

    FragmentComponent getmFragmentComponent();
}
