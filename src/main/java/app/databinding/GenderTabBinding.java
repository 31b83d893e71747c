/*
 * Binds an inflated layout holding a TabLayout and a ViewPager, passing both to the
 * TabPagerBinding3 base and registering this binding on the root view. With no variables or
 * observables, a rebind only resets the dirty flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GenderTabBinding extends TabPagerBinding3  {

    /**
     * Slot numbers for the tab strip (1) and the pager (2) in the 3-entry array from mapBindings;
     * slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray ID_MAP;

    /**
     * All bits are set until the constructor's invalidateAll() narrows it to 0x1;
     * hasPendingBindings() reports true while it is non-zero.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.gender_tab, 1);
        ID_MAP.put(R.id.view_pager, 2);
    }

    public GenderTabBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    private GenderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root , (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
