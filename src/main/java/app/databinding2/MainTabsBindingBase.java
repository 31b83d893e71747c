/*
 * Base binding for a tabbed screen that exposes its app bar, SmartTabLayout, toolbar and ViewPager
 * as fields and registers no observable fields. inflate hands the layout id to
 * ViewDataBinding.inflateInternal with no binding component and returns the result as this base
 * type.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBindingBase extends ViewDataBinding {
    public static final int tabCount = 0;
    public final AppBarLayout appBar;
    public final SmartTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public MainTabsBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, SmartTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
     * only for layout parameters.
     */
    public static MainTabsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dorritor.sg.catalogue.R.layout.lib_payment_fragment_card_tab, root, attachToRoot, null);
    }
}
