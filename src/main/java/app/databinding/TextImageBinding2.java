/*
 * Abstract binding of a title and an icon with a ProductDetailViewModel2 item, reserving one
 * observable slot for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.productdetail.ProductDetailViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding2 extends ViewDataBinding {

  public final TextView title;
  public final ImageView icon;
  public ProductDetailViewModel2 mItem;

  public ProductDetailViewModel2 getItem() {
    return mItem;
  }

  /**
   * Parameters come as root, icon, title, component, so callers must pass the icon before the
   * title.
   */
  public TextImageBinding2(View _root, ImageView icon, TextView title,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.icon = icon;
    }

  public abstract void setItem(ProductDetailViewModel2 item);

  }
