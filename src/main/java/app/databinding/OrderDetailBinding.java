/*
 * Abstract binding for a row that shows id, date, total, quantity, price, label, note and status
 * texts, along with an icon, an arrow and a cancel button. It has a CouponItem2 and a
 * CouponViewModel as variables. The constructor takes the twelve views in a fixed order, assigns
 * each to its field and reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coupon2.CouponViewModel;
import coupon.CouponList2.CouponItem2;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public CouponItem2 mOrderItem;

  public CouponViewModel mStatusModel;

  public final TextView idView;

  public final TextView dateView;

  public final TextView totalView;

  public final TextView quantityView;

  public final ConstraintLayout rowRoot;

  public final TextView priceView;

  public final ImageView iconView;

  public final TextView labelView;

  public final ImageView arrowView;

  public final Button cancelButton;

  public final TextView noteView;

  public final TextView statusView;

  /**
   * Callers must pass the views in exactly this order. Many of the parameters are TextViews, so
   * swapping two of them still compiles but binds the wrong views.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, TextView idView,
                            TextView dateView, TextView totalView, TextView quantityView,
                            ConstraintLayout rowRoot, TextView priceView, ImageView iconView,
                            TextView labelView, ImageView arrowView, Button cancelButton,
                            TextView noteView, TextView statusView) {
    super(_bindingComponent, _root, 0);
    this.idView = idView;
    this.dateView = dateView;
    this.totalView = totalView;
    this.quantityView = quantityView;
    this.rowRoot = rowRoot;
    this.priceView = priceView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.arrowView = arrowView;
    this.cancelButton = cancelButton;
    this.noteView = noteView;
    this.statusView = statusView;
  }

  public abstract void setOrderItem(CouponItem2 orderItem);

  public abstract void setStatusModel(CouponViewModel statusModel);
}
