package unnamed;

import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventTrendingProduct;

/**
 * Product list screens (ListPresenter): like and wishlist flow and list results.
 */
public interface ProductListView extends MvpView {

    void callLikeApi();

    void changeLikeIcon(Product product);

    void openLoginPop(Boolean isLocalLike);

    void openWishList();

    void populateAdapter(EventTrendingProduct event);

    void populateSearchAdapter(EventSearchPost event);
}
