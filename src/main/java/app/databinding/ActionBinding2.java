/*
 * Abstract binding for a layout with a primary button, a title, a subtitle, an icon and a badge.
 * It holds one ProductDetailViewModel variable, which is applied through the abstract
 * setActionModel. The constructor stores the five views and reserves six observable field slots
 * for subclasses to register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.product.detail.ProductDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding2 extends ViewDataBinding {
  public ProductDetailViewModel mActionModel;

  public final Button primaryButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView badgeView;

  public ActionBinding2(Object _bindingComponent, View _root, Button primaryButton,
                        TextView titleView, TextView subtitleView, ImageView iconView,
                        TextView badgeView) {
    // The last argument sizes ViewDataBinding's array of local field observers, so subclasses can
    // register observables in slots 0 to 5.
    super(_bindingComponent, _root, 6);
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  public abstract void setActionModel(ProductDetailViewModel actionModel);
}
