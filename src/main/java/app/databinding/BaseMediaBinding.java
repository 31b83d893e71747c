/*
 * Abstract data-binding base for a media item with one image view. It keeps a styling item, a
 * style type and a product detail view model as public fields, and leaves their setters to a
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.product.ProductStyleType;
import app.product.ProductStylingItem;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMediaBinding extends ViewDataBinding {
  public ProductStylingItem mMediaViewModel;

  public ProductStyleType mListViewModel;

  public ProductDetailViewModel2 mButtonItem;

  public final ImageView image;

  public BaseMediaBinding(Object _bindingComponent, View _root, ImageView image) {
    // With zero local observable fields, none of the three variables is watched for changes here.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setMediaViewModel(ProductStylingItem mediaViewModel);

  public abstract void setListViewModel(ProductStyleType listViewModel);

  public abstract void setButtonItem(ProductDetailViewModel2 buttonItem);
}
