/*
 * Abstract base binding for a summary layout, holding a container, two text views, a divider view,
 * an mState field of type ProductListViewModel2 and an abstract setState that takes one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.product2.ProductListViewModel2;

public abstract class SummaryBinding3 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View divider;

  public ProductListViewModel2 mState;

  public SummaryBinding3(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView subtitleText, TextView titleText, View divider) {
    // The 5 is the number of observable fields the concrete binding may register.
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setState(ProductListViewModel2 State);
}
