package unnamed;

/**
 * Wishlist select-and-move list (SelectAndMovePresenter).
 */
public interface SelectAndMoveView extends MvpView {

    void openLoginPop(boolean isFromProduct);

    void openWishList();
}
