package unnamed;

/**
 * Local refine screen (LocalSearchPresenter).
 */
public interface SearchView extends MvpView {
}
