package unnamed;

/**
 * Brand collection screen (BrandCollectionsPresenter).
 */
public interface BrandCollectionsView extends MvpView {

    void openLoginPop();

    void openWishList();
}
