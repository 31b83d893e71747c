/*
 * Abstract base for a product tile layout. The constructor stores the tile's views as given, and
 * subclasses implement the three setters that fill the product info, item and position variables,
 * which callers read back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;

import app.home.HomeViewModel2;
import app.product.Item;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding
  extends ViewDataBinding
{
  public HomeViewModel2 mProductInfo;

  public HomeViewModel2 getProductInfo() {
    return mProductInfo;
  }
  public Item mItem;

  public Item getItem() {
    return mItem;
  }
  /**
   * Boxed, so the position stays null until a value is assigned.
   */
  public Integer mPosition;

  public Integer getPosition() {
    return mPosition;
  }
  public final ChipImagesView chipImages;
  public final FavoriteCheckBox favoriteCheckBox;
  public final FlagView primaryFlag;
  public final FlagView secondaryFlag;
  public final PriceView priceView;
  public final ImageView imageView;
  public final TextView titleView;
  public final TextView subtitleView;
  
  /**
   * The two FlagView arguments become primaryFlag then secondaryFlag, and the two TextViews become
   * titleView then subtitleView, in that order.
   */
  public ProductItemBaseBinding(Object paramObject, View paramView, ChipImagesView paramChipImagesView, FavoriteCheckBox paramFavoriteCheckBox, FlagView paramFlagView1, FlagView paramFlagView2, PriceView paramPriceView, ImageView paramImageView, TextView paramTextView1, TextView paramTextView2)
  {
    // Room for one observable field, which a subclass would register under local id 0.
    super(paramObject, paramView, 1);
    this.chipImages = paramChipImagesView;
    this.favoriteCheckBox = paramFavoriteCheckBox;
    this.primaryFlag = paramFlagView1;
    this.secondaryFlag = paramFlagView2;
    this.priceView = paramPriceView;
    this.imageView = paramImageView;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }
  
  public abstract void setProductInfo(HomeViewModel2 paramHomeViewModel2);
  
  public abstract void setItem(Item paramItem);
  
  public abstract void setPosition(Integer paramInteger);
}
