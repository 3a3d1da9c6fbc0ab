package unnamed;

/**
 * Likes list (LikesPresenter).
 */
public interface LikesView extends MvpView {
}
