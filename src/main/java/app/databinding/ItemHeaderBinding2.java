/*
 * Abstract binding for a header item with an image, title and subtitle; it holds a HeaderBanner
 * item, a SingleMediaData state and a HomeViewModel2 handler that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.SingleMediaData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public HeaderBanner item;

  public SingleMediaData state;

  public HomeViewModel2 handler;

  /**
   * The binding component comes last here but is passed first to super, so callers must keep this
   * argument order.
   */
  public ItemHeaderBinding2(View _root, ImageView image, TextView title, TextView subtitle,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(HeaderBanner item);

  public abstract void setState(SingleMediaData state);

  public abstract void setHandler(HomeViewModel2 handler);
}
