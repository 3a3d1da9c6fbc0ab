/*
 * Callbacks a similar-products presenter drives: the like and wishlist flow, plus two list fills,
 * one from a similar-product event and one from a photo-search response event.
 */
package unnamed;

import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventSnapSearchResponse;

/**
 * Similar-product screens (SimilarProductPresenter).
 */
public interface SimilarProductView extends MvpView {

    void callLikeApi();

    void changeLikeIcon(Product product);

    void openLoginPop(boolean isLocalLike);

    void openWishList();

    void populateAdapter(EventSimilarProduct event);

    void populateSnapAdapter(EventSnapSearchResponse event);
}
