package unnamed;

/**
 * Change-password screen (ChangePasswordPresenter).
 */
public interface ChangePasswordView extends MvpView {
}
