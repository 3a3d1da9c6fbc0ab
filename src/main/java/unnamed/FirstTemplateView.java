package unnamed;

import com.belmetor.hook.data.model.common.Product;

/**
 * First collection template (FirstTemplatePresenter): like and wishlist flow.
 */
public interface FirstTemplateView extends MvpView {

    void callLikeApi();

    void changeLikeIcon(Product product);

    void openLoginPop(boolean isLocalLike);

    void openWishList();
}
