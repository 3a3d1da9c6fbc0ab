package unnamed;

/**
 * Search screens (SearchPresenter).
 */
public interface SearchMvpView extends MvpView {
}
