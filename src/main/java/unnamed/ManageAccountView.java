package unnamed;

/**
 * Manage-account screen (ManageAccountPresenter).
 */
public interface ManageAccountView extends MvpView {

    void navigateToTrending();
}
