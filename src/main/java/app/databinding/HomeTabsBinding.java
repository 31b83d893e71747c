/*
 * Abstract binding that exposes an app bar, a tab strip, a title, a toolbar and a view pager from
 * one layout. It declares no variables: it only stores the five views and reserves no observable
 * field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTabsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final AppBarLayout appBar;

  public final TabLayout tabs;

  public final TextView title;

  public final Toolbar toolbar;

  public final ViewPager pager;

  public HomeTabsBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
                         TabLayout tabs, TextView title, Toolbar toolbar, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
