package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.inbox.InboxViewModel;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    /**
     * Not a compile-time constant, because it is assigned in a static block.
     */
    public static final int NONE;
    public final ConstraintLayout container;
    /**
     * The two pagers share a type and are told apart only by argument position: third is primary,
     * last is secondary.
     */
    public final ViewPager primaryPager;
    public final SmartTabLayout smartTabs;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager secondaryPager;

    public InboxViewModel mTabs;
    /**
     * Boxed, so it may be null until setVisible runs.
     */
    public Boolean mVisible;

    static {
        NONE = 0;
    }

    public MainTabsBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            ViewPager primaryPager, SmartTabLayout smartTabs, TabLayout tabLayout, Toolbar toolbar,
            ViewPager secondaryPager) {
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.primaryPager = primaryPager;
        this.smartTabs = smartTabs;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.secondaryPager = secondaryPager;
    }

    public abstract void setVisible(Boolean Visible);

    public abstract void setTabs(InboxViewModel Tabs);
}
