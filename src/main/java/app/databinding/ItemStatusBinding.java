/*
 * Declares five bound views for one layout (an overlay, an icon and three text views) and two
 * variables: a ProductListViewModel2 status and a selected flag. Both are set through abstract
 * setters and read back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.product2.ProductListViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {
  public ProductListViewModel2 mStatus;

  public ProductListViewModel2 getStatus() {
    return mStatus;
  }

  /**
   * Defaults to false until setSelected stores a value.
   */
  public boolean mSelected;

  public boolean isSelected() {
    return mSelected;
  }

  public final View overlay;
  public final ImageView icon;
  public final TextView titleText;
  public final TextView descriptionText;
  public final TextView footerText;

  public ItemStatusBinding(Object _bindingComponent, View _root,
      View overlay, ImageView icon, TextView titleText, TextView descriptionText,
      TextView footerText) {
    // One observable-field slot is reserved for subclass registrations.
    super(_bindingComponent, _root, 1);
    this.overlay = overlay;
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  public abstract void setStatus(ProductListViewModel2 status);

  public abstract void setSelected(boolean selected);
}
