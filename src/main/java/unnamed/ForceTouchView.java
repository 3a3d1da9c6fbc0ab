package unnamed;

import com.belmetor.hook.data.model.common.Product;

/**
 * Product peek screen (ForceTouchPresenter): like and wishlist flow.
 */
public interface ForceTouchView extends MvpView {

    void callLikeApi(Product product, Boolean isLiked);

    void changeLikeIcon(Product product);

    void openLoginPop(Product product, boolean isLocalLike);

    void openWishList();
}
