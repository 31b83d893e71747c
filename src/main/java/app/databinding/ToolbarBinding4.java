package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.product2.ProductRecommendationViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a toolbar layout: exposes the title view and toolbar and keeps the bound
 * model in item.
 */
public abstract class ToolbarBinding4 extends ViewDataBinding {
  public static final int NONE = 0;

  public ProductRecommendationViewModel item;

  public final TextView titleView;

  public final Toolbar toolbar;

  public ToolbarBinding4(Object _bindingComponent, View _root, TextView titleView, Toolbar toolbar) {
    super(2, _root, _bindingComponent);
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setItem(ProductRecommendationViewModel item);
}
