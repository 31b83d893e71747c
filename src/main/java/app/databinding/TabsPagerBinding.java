/*
 * Holds the views of a coordinator-layout screen with an app bar, toolbar, title, tab layout and
 * view pager, and binds no variables, so its rebind cycle only sets and clears one dirty bit. The
 * public constructor maps the inflated tree into a seven-slot array. The private constructor
 * passes slots 1, 3, 4, 5 and 6 to the parent class, and invalidateAll queues the single pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class TabsPagerBinding extends HomeTabsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The start value -1 keeps hasPendingBindings true until the first executeBindings; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public TabsPagerBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root and the ids in sViewsWithIds fill slots 1 to 6; for example,
        // R.id.view_pager lands in slot 6. Only the collapsing toolbar at slot 2 is mapped without
        // being passed on.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TabsPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[6]);
        final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup of the binding from
        // the root view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so a rebind only clears the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, although there is no variable field to store it in.
        return true;
    }
}
