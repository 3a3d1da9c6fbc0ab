package unnamed;

import com.belmetor.hook.data.model.common.Product;

/**
 * Section template screen (SectionTemplatePresenter): like and wishlist flow.
 */
public interface SectionTemplateListener extends MvpView {

    void callLikeApi();

    void changeLikeIcon(Product product);

    void openLoginPop(boolean isLocalLike);

    void openWishList();
}
