/*
 * Holds a TabLayout and a ViewPager from a data-bound layout, along with a fixed variant constant
 * of 0. It has no variables, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public static final int BINDING_VARIANT;

  static {
    BINDING_VARIANT = 0;
  }

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding3(Object handler, View root, TabLayout tabLayout, ViewPager viewPager) {
    super(handler, root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
