/*
 * Abstract base binding for a layout with an icon, a RadioGroup of tabs and a ViewPager2. It keeps
 * those views and three bound variables, ticker data, a selected flag and a HomeViewModel2
 * handler, which concrete subclasses store through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.catalogue.model.MediaBannerFloatingTicker;
import app.home.HomeViewModel2;
import androidx.databinding.ViewDataBinding;

public abstract class BannerPagerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RadioGroup tabGroup;

  public final ViewPager2 pager;

  public MediaBannerFloatingTicker mViewData;

  public Boolean mSelected;

  public HomeViewModel2 mHandler;

  public BannerPagerBinding(Object _bindingComponent, View _root,
      ImageView icon, RadioGroup tabGroup, ViewPager2 pager) {
    // The 1 reserves one local observable slot for the subclass's updateRegistration calls.
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.tabGroup = tabGroup;
    this.pager = pager;
  }

  public abstract void setViewData(MediaBannerFloatingTicker viewData);

  public abstract void setSelected(Boolean selected);

  public abstract void setHandler(HomeViewModel2 handler);
}
