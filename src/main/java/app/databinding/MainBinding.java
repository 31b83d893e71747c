/*
 * Abstract binding for a home screen built from a coordinator layout, tabs, a list, content and
 * bottom frames, and nested bindings for the header, the bottom navigation and the floating
 * button. It carries one HomeViewModel2 variable that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public static final int NONE = 0;

    /**
     * A nested binding, so the header's views are reached through it rather than through fields on
     * this class.
     */
    public final ToolbarLayoutBinding header;

    public final android.widget.FrameLayout contentFrame;

    public final CoordinatorLayout coordinator;

    public final TabLayout tabs;

    public final android.widget.FrameLayout bottomFrame;

    public final FlexTagsBinding bottomNav;

    public final FabBinding fab;

    public final RecyclerView list;

    public HomeViewModel2 mViewState;

    public HomeViewModel2 getViewState() {
        return mViewState;
    }

    public abstract void setViewState(HomeViewModel2 viewState);

    public MainBinding(Object _bindingComponent, View _root,
            ToolbarLayoutBinding header,
            android.widget.FrameLayout contentFrame,
            CoordinatorLayout coordinator,
            TabLayout tabs,
            android.widget.FrameLayout bottomFrame,
            FlexTagsBinding bottomNav,
            FabBinding fab,
            RecyclerView list) {
        // The base class tracks five observable local fields.
        super(_bindingComponent, _root, 5);
        this.header = header;
        this.contentFrame = contentFrame;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.bottomFrame = bottomFrame;
        this.bottomNav = bottomNav;
        this.fab = fab;
        this.list = list;
    }



}
