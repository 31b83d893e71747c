/*
 * Declares the views for one list row (a check box, an action button, three text views and a
 * thumbnail) and a WelcomeViewModel variable. Subclasses implement setItem. getItem returns
 * whatever was last stored in mItem, or null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.welcome.WelcomeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public WelcomeViewModel mItem;

  public WelcomeViewModel getItem() {
    return mItem;
  }
  public final CheckBox checkBox;
  public final Button actionButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final ImageView thumbnail;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckBoxItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, Button actionButton, TextView titleText, TextView subtitleText,
      TextView priceText, ImageView thumbnail) {
    // The 2 is the number of observable-field slots ViewDataBinding reserves for a subclass's
    // updateRegistration calls.
    super(_bindingComponent, _root, 2);
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.thumbnail = thumbnail;
  }

  public abstract void setItem(WelcomeViewModel item);
}
