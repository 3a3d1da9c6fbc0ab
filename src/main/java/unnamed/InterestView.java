package unnamed;

/**
 * Interest picker (InterestPresenter); a guest goes on with the first chosen interest.
 */
public interface InterestView extends MvpView {

    void navigateToTrending(String interest);
}
