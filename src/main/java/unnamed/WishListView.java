package unnamed;

/**
 * Profile wishlist screen (WishListPresenter).
 */
public interface WishListView extends MvpView {
}
