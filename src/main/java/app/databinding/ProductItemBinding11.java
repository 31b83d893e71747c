/*
 * Abstract binding for a product item card holding chip images, a favorite checkbox, new and sale
 * flags, a price view, a thumbnail and a name. A subclass implements the setters for the favorite
 * flag, the item detail and the cart item. Detail and cart item are kept in public fields with
 * getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.checkout.combine.RecommendationViewModel;
import app.product.Item;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding11 extends ViewDataBinding {
  public final AutoFitChipImagesView chipImages;

  public final FavoriteCheckBox favoriteBox;

  public final FlagView newFlag;

  public final FlagView saleFlag;

  public final PriceView priceView;

  public final ImageView thumbnail;

  public final TextView nameView;

  public Item mDetail;

  public Item getDetail() {
    return mDetail;
  }

  public RecommendationViewModel mCartItem;

  public RecommendationViewModel getCartItem() {
    return mCartItem;
  }

  /**
   * Parameter order differs from field order: thumbnail and nameView come right after the root,
   * and the binding component comes last. Callers must follow this signature, not the field
   * layout.
   */
  public ProductItemBinding11(View _root, ImageView thumbnail, TextView nameView,
      AutoFitChipImagesView chipImages, FavoriteCheckBox favoriteBox, FlagView newFlag,
      FlagView saleFlag, PriceView priceView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.chipImages = chipImages;
    this.favoriteBox = favoriteBox;
    this.newFlag = newFlag;
    this.saleFlag = saleFlag;
    this.priceView = priceView;
    this.thumbnail = thumbnail;
    this.nameView = nameView;
  }

  public abstract void setFavorite(Boolean favorite);

  public abstract void setDetail(Item detail);

  public abstract void setCartItem(RecommendationViewModel cartItem);
}
