/*
 * Abstract data-binding base for a card layout. The concrete binding passes in an image, a
 * ConstraintLayout container and two text views, and implements setters for a filter category and
 * a filter state view model; getViewModel returns whatever mViewModel currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import filter.FilterCategory;
import filter.ui.FilterStateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
  public FilterStateViewModel mViewModel;

  public FilterStateViewModel getViewModel() {
    return mViewModel;
  }

  public final ImageView image;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public BaseCardBinding(Object _bindingComponent, View _root, ImageView image,
      ConstraintLayout container, TextView titleView, TextView subtitleView) {
    // The 3 passed to ViewDataBinding is the number of local observable fields a subclass may
    // register.
    super(_bindingComponent, _root, 3);
    this.image = image;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setMenuItem(FilterCategory menuItem);

  public abstract void setViewModel(FilterStateViewModel viewModel);
}
