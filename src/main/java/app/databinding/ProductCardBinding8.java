/*
 * Abstract binding for a product card: chip images, a favourite checkbox, two flags, price and
 * discount, gender text, a badge image, and a rating view with count texts. It holds two
 * variables, a ProductItem2 and a ProductListViewModel2, which concrete subclasses store through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;

import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding8 extends ViewDataBinding {
  public final ChipImagesView chipImages;

  public final FavoriteCheckBox favorite;

  public final FlagView flagFirst;

  public final FlagView flagSecond;

  public final TextView discountText;

  public final PriceView priceView;

  public final TextView genderText;

  public final ImageView badgeImage;

  public final TextView reviewCountText;

  public final TextView ratingText;

  public final RatingView ratingView;

  public ProductItem2 mProductData;

  /**
   * The type is ProductListViewModel2, the same type setRatingData takes.
   */
  public ProductListViewModel2 mRatingData;

  /**
   * Views arrive in a fixed positional order; since several share a type, swapping two arguments
   * compiles but binds the wrong view.
   */
  public ProductCardBinding8(Object _bindingComponent, View _root,
      ChipImagesView chipImages, FavoriteCheckBox favorite, FlagView flagFirst, FlagView flagSecond,
      TextView discountText, PriceView priceView, TextView genderText, ImageView badgeImage,
      TextView reviewCountText, TextView ratingText, RatingView ratingView) {
    // No local observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.chipImages = chipImages;
    this.favorite = favorite;
    this.flagFirst = flagFirst;
    this.flagSecond = flagSecond;
    this.discountText = discountText;
    this.priceView = priceView;
    this.genderText = genderText;
    this.badgeImage = badgeImage;
    this.reviewCountText = reviewCountText;
    this.ratingText = ratingText;
    this.ratingView = ratingView;
  }

  public abstract void setProductData(ProductItem2 productData);

  public abstract void setRatingData(ProductListViewModel2 ratingData);
}
