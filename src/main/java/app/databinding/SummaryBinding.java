/*
 * Abstract base for a summary card binding that holds six views and four variables, which
 * subclasses set and bind. It reserves no local field ids for observables. Each variable field
 * stays null until its setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.NewImagePlusTextData;
import app.home.HomeViewModel2;

public abstract class SummaryBinding extends ViewDataBinding {
  public final TextView badge;
  public final TextView note;
  public final TextView title;
  public final ImageView icon;
  public HomeViewModel2 mSummary;

  public HomeViewModel2 getSummary() {
    return mSummary;
  }
  public final TextView subtitle;
  public NewImagePlusTextData mSection;

  public NewImagePlusTextData getSection() {
    return mSection;
  }
  public final TextView price;
  public Boolean mExpanded;

  public Boolean getExpanded() {
    return mExpanded;
  }

  public HeaderBanner mDetail;

  public HeaderBanner getDetail() {
    return mDetail;
  }

  /**
   * Arguments come as title, icon, subtitle, price, badge, note, which differs from the order the
   * fields are declared in, so callers must follow this order.
   */
  public SummaryBinding(Object _bindingComponent, View _root, TextView title, ImageView
      icon, TextView subtitle, TextView price, TextView badge, TextView note) {
    super(_bindingComponent, _root, 0);
    this.title = ((TextView)title);
    this.icon = ((ImageView)icon);
    this.subtitle = ((TextView)subtitle);
    this.price = ((TextView)price);
    this.badge = ((TextView)badge);
    this.note = ((TextView)note);
  }
  public abstract void setSummary(HomeViewModel2 summary);

  public abstract void setSection(NewImagePlusTextData section);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setDetail(HeaderBanner detail);
}
