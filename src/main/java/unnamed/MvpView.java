package unnamed;

/**
 * Base of every screen interface that a BasePresenter holds.
 */
public interface MvpView {
}
