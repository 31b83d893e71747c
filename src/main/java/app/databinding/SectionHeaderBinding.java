/*
 * Abstract base for a section header with a title and a divider. It stores four bound variables,
 * which subclasses set through the abstract setters and callers read through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkListData;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE = 0;
  public HomeViewModel2 mProductInfo;

  public HomeViewModel2 getProductInfo() {
    return mProductInfo;
  }
  public HeaderBanner mDetailState;

  public HeaderBanner getDetailState() {
    return mDetailState;
  }
  public LinkListData mItemState;

  public LinkListData getItemState() {
    return mItemState;
  }
  public Boolean mSelected;

  public Boolean getSelected() {
    return mSelected;
  }
  public final View divider;
  public final TextView titleView;
  
  /**
   * Unlike the sibling bases, this constructor takes the root view first and the binding component
   * last; the second View becomes divider.
   */
  public SectionHeaderBinding(View paramView1, View paramView2, TextView paramTextView, Object paramObject)
  {
    // Zero observable fields, so none of the four variables is watched for field changes.
    super(paramObject, paramView1, 0);
    this.divider = paramView2;
    this.titleView = paramTextView;
  }
  
  public abstract void setDetailState(HeaderBanner paramHeaderBanner);
  
  public abstract void setItemState(LinkListData paramLinkListData);
  
  public abstract void setSelected(Boolean paramBoolean);
  
  public abstract void setProductInfo(HomeViewModel2 paramHomeViewModel2);
}
