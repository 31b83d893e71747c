/*
 * Abstract data-binding base for a text cell with a title, an icon and a subtitle view. It keeps a
 * personalized store item and a home view model as fields, leaves both setters to a concrete
 * binding and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.HomeViewModel2;
import app.home.banner.HomeCellFactory;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public HomeCellFactory.PersonalizedStoreItemData mItem;

  public HomeViewModel2 mViewModel;

  public final TextView titleView;

  public final ImageView icon;

  public final TextView subtitleView;

  public BaseTextBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView icon, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.icon = icon;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(HomeCellFactory.PersonalizedStoreItemData item);

  public abstract void setViewModel(HomeViewModel2 viewModel);
}
