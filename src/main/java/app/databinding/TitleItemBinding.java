/*
 * Abstract binding for a titled card with title and subtitle text views and with title, body and
 * footer containers. A subclass binds its CartFooterViewModel item variable through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.CartFooterViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ConstraintLayout titleContainer;

  public final TextView subtitleView;

  public final ConstraintLayout bodyContainer;

  public final ConstraintLayout footerContainer;

  public TitleItemBinding(Object _bindingComponent, View _root,
      TextView titleView, ConstraintLayout titleContainer, TextView subtitleView,
      ConstraintLayout bodyContainer, ConstraintLayout footerContainer) {
    // The 0 reserves no observable slots, so any change tracking is left to the subclass.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.titleContainer = titleContainer;
    this.subtitleView = subtitleView;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
  }

  public abstract void setItem(CartFooterViewModel item);
}
