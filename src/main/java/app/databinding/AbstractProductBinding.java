/*
 * Abstract binding for a product cell. The constructor sets each child view reference once, and
 * they never change. It also holds three bound variables whose setters subclasses must implement.
 * The getters return the raw fields, so each reads null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.HomeViewModel2;
import app.product.ProductCollectionItem;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteButton;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductBinding extends ViewDataBinding {
  public final AutoFitChipImagesView chipImages;

  public final FavoriteButton favoriteButton;

  public final FlagView newFlag;

  public final FlagView saleFlag;

  public final PriceView priceView;

  public final ImageView imageView;

  public final TextView textView;

  public HomeViewModel2 mViewModel;

  public HomeViewModel2 getViewModel() {
    return mViewModel;
  }

  public ProductCollectionItem mCollectionItem;

  public ProductCollectionItem getCollectionItem() {
    return mCollectionItem;
  }

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value before
   * setCanRemove is called.
   */
  public Boolean mCanRemove;

  public Boolean getCanRemove() {
    return mCanRemove;
  }

  public AbstractProductBinding(Object _bindingComponent, View _root,
      AutoFitChipImagesView chipImages, FavoriteButton favoriteButton, FlagView newFlag,
      FlagView saleFlag, PriceView priceView, ImageView imageView, TextView textView) {
    // The 0 declares no observable fields for the base binding, so subclasses get no field-change
    // callbacks unless they register their own.
    super(_bindingComponent, _root, 0);
    this.chipImages = chipImages;
    this.favoriteButton = favoriteButton;
    this.newFlag = newFlag;
    this.saleFlag = saleFlag;
    this.priceView = priceView;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(HomeViewModel2 viewModel);

  public abstract void setCollectionItem(ProductCollectionItem collectionItem);

  public abstract void setCanRemove(Boolean canRemove);
}
