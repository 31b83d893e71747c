/*
 * Binds a tabbed page whose root holds a toolbar, a view pager and a tab indicator, with no views
 * driven by data. Construction maps four slots, hands the views to the base, clears the root tag
 * and marks the binding dirty. Passes only reset the flags, and refreshTabs does nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabbedPagerBinding extends TabPagerBindingBase {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The constructor uses these slot numbers: toolbar 1, pager 2, indicator 3.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.indicator, 3);
    }

    public TabbedPagerBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 4, null, viewIdMap));
    }

    private TabbedPagerBinding(View v, DataBindingComponent component, Object[] bindings) {
        // The indicator in slot 3 is passed first among the views to match the base constructor's
        // order.
        super(component
            , v
            , (SmartTabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[2]
        );
        final ConstraintLayout groupAll
             = ConstraintLayout.class
             .cast(bindings[0]);
        groupAll.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void refreshTabs() {}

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
                // Sets bit 0x2, but executeBindings clears all bits without checking which one is
                // set.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }
}
