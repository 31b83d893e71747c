/*
 * Abstract binding for a layout that shows a single value TextView. It declares eight variables
 * through abstract setters: a product view model, a size model, a label, an amount, an image, a
 * heading, a subheading and a visibility flag. The constructor only stores the value view and
 * reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkTextData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFieldBinding extends ViewDataBinding {
  public HomeViewModel2 mProduct;

  public LinkTextData mSizeModel;

  public String mLabel;

  /**
   * mAmount is a boxed Float and mVisible a boxed Boolean, so each can hold null as well as a
   * value.
   */
  public Float mAmount;

  public HeaderBanner mImage;

  public String secondaryImageUrl;

  public String mSubheading;

  public Boolean mVisible;

  public final TextView valueView;

  public DetailFieldBinding(Object _bindingComponent, View _root, TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.valueView = valueView;
  }

  public abstract void setAmount(Float amount);

  public abstract void setImage(HeaderBanner image);

  public abstract void setVisible(Boolean visible);

  public abstract void setLabel(String label);

  public abstract void setHeading(String heading);

  public abstract void setSizeModel(LinkTextData sizeModel);

  public abstract void setSubheading(String subheading);

  public abstract void setProduct(HomeViewModel2 product);
}
