/*
 * Abstract binding for a product card that exposes eleven child views: image, name, price, rating,
 * two flags, colour chips, favourite toggle and three text lines. It also holds a card model and a
 * price model. Concrete subclasses map the views, pass them in, and implement the two setters that
 * store the models.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.product2.ProductItem2;
import app.product2.SearchViewModel;
import androidx.databinding.ViewDataBinding;
import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;

public abstract class ProductCardBinding extends ViewDataBinding {

  public final ChipImagesView colorChipsView;

  public final FavoriteCheckBox favoriteCheckBox;

  public final FlagView flagView;

  public final FlagView extraFlagView;

  public final TextView storeStockOnlyText;

  public final PriceView priceView;

  public final TextView genderText;

  public final ImageView productImage;

  public final TextView nameText;

  public final TextView sizeRangeText;

  public final RatingView ratingView;

  /**
   * Stays null until the subclass setter stores a model; the getter returns the stored reference
   * without touching any view.
   */
  public ProductItem2 mCardModel;

  public ProductItem2 getCardModel() {
    return mCardModel;
  }

  /**
   * Read back the same way as the card model: the getter only returns what setPriceModel last
   * stored.
   */
  public SearchViewModel mPriceModel;

  public SearchViewModel getPriceModel() {
    return mPriceModel;
  }

  /**
   * Every view arrives already mapped from the concrete subclass; this constructor only stores
   * them. It passes 0 observed fields, so no field changes in the views trigger callbacks here.
   */
  public ProductCardBinding(Object _bindingComponent, View _root,
      ChipImagesView colorChipsView, FavoriteCheckBox favoriteCheckBox, FlagView flagView,
      FlagView extraFlagView, TextView storeStockOnlyText, PriceView priceView, TextView genderText,
      ImageView productImage, TextView nameText, TextView sizeRangeText, RatingView ratingView) {
    super(_bindingComponent, _root, 0);
    this.colorChipsView = colorChipsView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.flagView = flagView;
    this.extraFlagView = extraFlagView;
    this.storeStockOnlyText = storeStockOnlyText;
    this.priceView = priceView;
    this.genderText = genderText;
    this.productImage = productImage;
    this.nameText = nameText;
    this.sizeRangeText = sizeRangeText;
    this.ratingView = ratingView;
  }

  /**
   * Subclasses implement these setters; the getters above only read the fields.
   */
  public abstract void setCardModel(ProductItem2 cardModel);

  public abstract void setPriceModel(SearchViewModel priceModel);
}
