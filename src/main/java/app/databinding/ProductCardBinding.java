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

/**
 * Base for a product card that holds every view a subclass passes in.
 */
public abstract class ProductCardBinding extends ViewDataBinding {

  public final ChipImagesView colorChipsView;

  public final FavoriteCheckBox favoriteView;

  public final FlagView flagView;

  public final FlagView secondFlagView;

  public final TextView nameView;

  public final PriceView priceView;

  public final TextView rateCountView;

  public final ImageView imageView;

  public final TextView discountView;

  public final TextView rateView;

  public final RatingView ratingView;

  public ProductItem2 mCardModel;

  public ProductItem2 getCardModel() {
    return mCardModel;
  }

  public SearchViewModel mPriceModel;

  public SearchViewModel getPriceModel() {
    return mPriceModel;
  }

  /**
   * Arguments are assigned purely by position. Two FlagViews and four TextViews share a type, so
   * swapping two of them still compiles but binds the wrong view.
   */
  public ProductCardBinding(Object _bindingComponent, View _root,
      ChipImagesView colorChipsView, FavoriteCheckBox favoriteView, FlagView flagView,
      FlagView secondFlagView, TextView nameView, PriceView priceView, TextView rateCountView,
      ImageView imageView, TextView discountView, TextView rateView, RatingView ratingView) {
    super(_bindingComponent, _root, 0);
    this.colorChipsView = colorChipsView;
    this.favoriteView = favoriteView;
    this.flagView = flagView;
    this.secondFlagView = secondFlagView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.rateCountView = rateCountView;
    this.imageView = imageView;
    this.discountView = discountView;
    this.rateView = rateView;
    this.ratingView = ratingView;
  }

  public abstract void setCardModel(ProductItem2 cardModel);

  public abstract void setPriceModel(SearchViewModel priceModel);
}
