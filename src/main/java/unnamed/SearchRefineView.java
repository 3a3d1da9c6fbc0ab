package unnamed;

/**
 * Refine screen (SearchRefinePresenter).
 */
public interface SearchRefineView extends MvpView {
}
