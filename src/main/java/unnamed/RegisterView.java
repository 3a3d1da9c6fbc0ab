package unnamed;

/**
 * Sign-up screen (RegisterPresenter).
 */
public interface RegisterView extends MvpView {
}
