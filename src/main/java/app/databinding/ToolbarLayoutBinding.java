/*
 * Abstract binding for a toolbar with title and subtitle text, two icons and a container, carrying
 * a HomeViewModel2 product and a ClickListener click handler whose setters a concrete subclass
 * provides. Two observable-listener slots are reserved for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import callback.ClickListener;
import app.home.HomeViewModel2;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  public final TextView titleText;
  public final ImageView firstIcon;
  public final TextView subtitleText;
  public final ImageView secondIcon;
  public final LinearLayout container;
  public final Toolbar toolbar;
  public HomeViewModel2 mProduct;

  public HomeViewModel2 getProduct() {
    return mProduct;
  }
  public ClickListener mClickHandler;

  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, TextView titleText,
      ImageView firstIcon, TextView subtitleText, ImageView secondIcon, LinearLayout container,
      Toolbar toolbar) {
    // Two slots let the concrete subclass observe up to two observable values at once.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.subtitleText = subtitleText;
    this.secondIcon = secondIcon;
    this.container = container;
    this.toolbar = toolbar;
    }

  public abstract void setClickHandler(ClickListener clickListener);

  public abstract void setProduct(HomeViewModel2 product);

  }
