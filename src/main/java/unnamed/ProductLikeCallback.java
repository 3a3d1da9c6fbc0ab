/*
 * Unlike the list views, the like and login callbacks here carry the product they act on.
 */
package unnamed;

import com.belmetor.hook.data.model.common.Product;

/**
 * Product page (ProductDescriptionPresenter): like and wishlist flow.
 */
public interface ProductLikeCallback extends MvpView {

    void callLikeApi(Product product, Boolean isLiked);

    void changeLikeIcon(Product product);

    void openLoginPop(Product product, Boolean isLocalLike);

    void openWishList();
}
