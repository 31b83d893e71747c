/*
 * Abstract binding for a summary item that exposes a container view and a title. Subclasses store
 * the selected, summary and header model variables through the abstract setters, and the getters
 * read them back. setEnabled has no field or getter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.factory.BannerType;
import app.catalogue.factory.MembershipViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

  public final View container;

  public final TextView title;

  public Boolean mSelected;

  public Boolean getSelected() {
    return mSelected;
  }

  public MembershipViewModel mSummaryModel;

  public MembershipViewModel getSummaryModel() {
    return mSummaryModel;
  }

  public BannerType mHeaderModel;

  public BannerType getHeaderModel() {
    return mHeaderModel;
  }

  /**
   * Passes 0 observed fields to the superclass, so no child field changes trigger callbacks from
   * this class.
   */
  public ItemSummaryBinding2(View _root, View container, TextView title, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.title = title;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSummaryModel(MembershipViewModel summaryModel);

  public abstract void setHeaderModel(BannerType headerModel);
}
