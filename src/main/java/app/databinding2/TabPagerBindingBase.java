/*
 * Base that holds a tab strip, a toolbar and a view pager for a tabbed page binding. refreshTabs
 * is left to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public TabPagerBindingBase(Object bindingComponent, View root, SmartTabLayout tabLayout,
                               Toolbar toolbar, ViewPager viewPager) {
        // The third argument is the observed field count, which is 0 here.
        super(bindingComponent, root, defaultFlags);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public final SmartTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    public abstract void refreshTabs();
}
