/*
 * Holds the views of an app bar, an AppBarLayout and a nested search-toolbar binding, and declares
 * abstract expand, collapse and toolbar-state hooks for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;
import filter.ui.SearchFeatureViewModel;

public abstract class AppBarBinding3 extends ViewDataBinding {
    public static final int RESERVED = 0;
    public final AppBarLayout appbar;
    public final ViewSearchToolbarBinding toolbar;
    public AppBarBinding3(Object unused, View root, AppBarLayout appbar, ViewSearchToolbarBinding toolbar) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // may register; here it is two.
        super(unused, root, 2);
        this.appbar = appbar;
        this.toolbar = toolbar;
    }
    public abstract void onExpand();
    public abstract void onCollapse();
    public abstract void setToolbarState(SearchFeatureViewModel newValue);
    public SearchFeatureViewModel mToolbarState;

    public SearchFeatureViewModel getToolbarState() {
        return mToolbarState;
    }
}
