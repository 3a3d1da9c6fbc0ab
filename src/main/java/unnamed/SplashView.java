package unnamed;

/**
 * Splash screen, told by SplashPresenter where to go next.
 */
public interface SplashView extends MvpView {

    void callLoginOrSearchScreen(boolean isLoggedIn);

    void callWalkThroughScreen();
}
