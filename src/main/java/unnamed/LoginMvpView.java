package unnamed;

/**
 * Login screen (LoginPresenter).
 */
public interface LoginMvpView extends MvpView {
}
