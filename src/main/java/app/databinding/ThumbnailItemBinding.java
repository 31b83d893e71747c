/*
 * Abstract base binding for a thumbnail item, holding the ImageView, an mItem field and abstract
 * setters for a handler and an item; it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel2;
import app.product.HomeStylingItem2;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public HomeStylingItem2 mItem;

  public ThumbnailItemBinding(Object _bindingComponent, View _root, ImageView thumbnail) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
  }

  public abstract void setHandler(HomeViewModel2 Handler);

  public abstract void setItem(HomeStylingItem2 Item);
}
