package unnamed;

import com.belmetor.hook.data.model.common.Product;

/**
 * Taps on a trending product card (ProductHolder).
 */
public interface ProductItemInterActionListener {

    void onProductClicked(Product product);

    void onProductLiked(Product product, int position);

    void onSimilarProductRequested(Product product);

    void onProductWishListed(Product product);
}
