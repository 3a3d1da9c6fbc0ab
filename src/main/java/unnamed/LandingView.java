package unnamed;

/**
 * Landing screen (LandingPresenter).
 */
public interface LandingView extends MvpView {
}
