/*
 * Abstract binding base for a tabbed screen. It holds an app bar, toolbar, tab layout, view pager
 * and an included FabBinding header, with a ProductTabViewModel variable set through setTabData.
 * The super call reserves one local observable slot for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.product2.ProductTabViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public app.product2.ProductTabViewModel mTabData;

    public app.product2.ProductTabViewModel getTabData() {
        return mTabData;
    }
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final AppBarLayout appBar;
    public final FabBinding contentHeader;
    /**
     * Refers to the same FabBinding object as contentHeader, assigned from the same constructor
     * argument.
     */
    public final FabBinding ixtaVoLayout;


    public abstract void setTabData(
            @Nullable app.product2.ProductTabViewModel tabData);

    /**
     * There is no separate argument for ixtaVoLayout; both header fields receive contentHeader.
     */
    public TabPagerBinding4(Object _bindingComponent, View _root
            , AppBarLayout appBar
            , FabBinding contentHeader
            , TabLayout tabLayout
            , Toolbar toolbar
            , ViewPager viewPager) {

        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.contentHeader = contentHeader;
        this.ixtaVoLayout = contentHeader;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;

    }
}
