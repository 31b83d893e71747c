/*
 * Binds the message list screen, pairing a banner pager with a tabbed content pager under a
 * toolbar. Two values are bound: an InboxViewModel and a boxed order-tab flag, each set through an
 * abstract setter and read back from its public field. inflate builds the binding from
 * fragment_message_list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.inbox.InboxViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout contentLayout;
    /**
     * The two pagers share a type and are told apart only by argument position: the banner pager
     * is third, the tab content pager (which has an id) last.
     */
    public final ViewPager pagerBanner;
    /**
     * Two tab widgets are held: a SmartTabLayout stored as indicator and a Material TabLayout
     * stored as tabs.
     */
    public final SmartTabLayout indicator;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager pager;

    public InboxViewModel mViewModel;

    public InboxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Boxed, so it may be null until setIsShowOrderTab runs.
     */
    public Boolean mIsShowOrderTab;

    /**
     * Returns the boxed value, so unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsShowOrderTab() {
        return mIsShowOrderTab;
    }

    static {
        NONE = 0;
    }

    /**
     * Argument order after the root: contentLayout, banner pager, indicator, tabs, toolbar, then
     * the content pager.
     */
    public FragmentMessageListBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout,
            ViewPager pagerBanner, SmartTabLayout indicator, TabLayout tabs, Toolbar toolbar,
            ViewPager pager) {
        // 3 is the local field count.
        super(_bindingComponent, _root, 3);
        this.contentLayout = contentLayout;
        this.pagerBanner = pagerBanner;
        this.indicator = indicator;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public abstract void setIsShowOrderTab(Boolean isShowOrderTab);

    public abstract void setViewModel(InboxViewModel viewModel);

    public static FragmentMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, null);
    }
}
