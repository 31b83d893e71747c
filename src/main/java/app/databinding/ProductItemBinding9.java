/*
 * Base binding for a product item row. It holds seven views (thumbnail, name, chip images,
 * favourite box, new and sale flags, price) and two bound variables, and it leaves the setters to
 * a subclass. The constructor stores the views it is given, and the getters return whatever is
 * currently held in the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.home.HomeViewModel2;
import app.product.Item;

public abstract class ProductItemBinding9 extends ViewDataBinding {
  /**
   * Read back by getStockStatus; no code here writes it.
   */
  public Item mStockStatus;

  public Item getStockStatus() {
    return mStockStatus;
  }

  public HomeViewModel2 mProduct;

  public HomeViewModel2 getProduct() {
    return mProduct;
  }

  public final AutoFitChipImagesView chipImages;

  public final FavoriteCheckBox favoriteBox;

  public final FlagView newFlag;

  public final FlagView saleFlag;

  public final PriceView priceView;

  public final ImageView thumbnail;

  public final TextView nameView;

  public ProductItemBinding9(View root, ImageView thumbnail, TextView nameView,
                             AutoFitChipImagesView chipImages, FavoriteCheckBox favoriteBox,
                             FlagView newFlag, FlagView saleFlag, PriceView priceView, Object bindingComponent) {
      // The third argument reserves one local slot for observable registrations made through
      // updateRegistration.
      super(bindingComponent, root, 1);
      this.chipImages = chipImages;
      this.favoriteBox = favoriteBox;
      this.newFlag = newFlag;
      this.saleFlag = saleFlag;
      this.priceView = priceView;
      this.thumbnail = thumbnail;
      this.nameView = nameView;
  }

  /**
   * Subclasses decide how a new stock status reaches the views; this class only declares the
   * contract.
   */
  public abstract void setStockStatus(Item stockStatus);

  /**
   * Like setStockStatus, abstract here; getProduct returns mProduct as it currently stands.
   */
  public abstract void setProduct(HomeViewModel2 product);
}
