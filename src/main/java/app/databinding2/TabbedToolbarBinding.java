/*
 * Binds a tabbed screen with an app bar, a toolbar, a tab indicator and a view pager under a
 * coordinator root. Construction maps five slots, passes the four views to the base, clears the
 * root tag and marks the binding dirty. No view depends on data, so each pass just resets the
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabbedToolbarBinding extends MainTabsBindingBase  {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots: app bar 1, toolbar 2, indicator 3, pager 4.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.indicator, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }

    public TabbedToolbarBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 5, null, viewIdMap));
    }

    private TabbedToolbarBinding(View v, DataBindingComponent component, Object[] bindings) {
        // The base expects the app bar, indicator, toolbar and pager in that order, so the slots
        // go in as 1, 3, 2, 4.
        super(
            component
            , v
            , (AppBarLayout) bindings[1]
            , (SmartTabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (ViewPager) bindings[4]
        );
        final CoordinatorLayout groupAllAnn
             = CoordinatorLayout.class
             .cast(bindings[0]);
        // Cleared so the root is no longer taken as an unbound layout view.
        groupAllAnn.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets after construction.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
