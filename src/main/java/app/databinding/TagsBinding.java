/*
 * Abstract binding with title and subtitle texts and a FlexboxLayout for tags. It declares four
 * variables through abstract setters: a HomeViewModel2 product, a label, a HeaderBanner image and
 * a visibility Boolean. The constructor stores the three views and reserves no observable field
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import app.catalogue.model.HeaderBanner;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class TagsBinding extends ViewDataBinding {
  public HomeViewModel2 mProduct;

  public String mLabel;

  public HeaderBanner mImage;

  public Boolean mVisible;

  public final TextView titleView;

  public final TextView subtitleView;

  public final FlexboxLayout tagLayout;

  public TagsBinding(Object _bindingComponent, View _root, TextView titleView,
                     TextView subtitleView, FlexboxLayout tagLayout) {
    // Zero local field slots are reserved, so nothing is observed through this class.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagLayout = tagLayout;
  }

  public abstract void setImage(HeaderBanner image);

  public abstract void setVisible(Boolean visible);

  public abstract void setLabel(String label);

  public abstract void setProduct(HomeViewModel2 product);
}
