package unnamed;

/**
 * Photo search screen (SnapSearchPresenter).
 */
public interface SnapSearchView extends MvpView {
}
