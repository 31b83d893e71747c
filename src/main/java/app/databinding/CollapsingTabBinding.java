/*
 * Holds the views of a coordinator-layout screen with an app bar, toolbar and pager, and binds no
 * variables, so its rebind cycle only sets and clears one dirty bit. The public constructor maps
 * the inflated tree into a six-slot array by view id. The private constructor hands slots 1, 3 and
 * 5 to the parent class, and then invalidateAll queues the single pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class CollapsingTabBinding extends PagerAppBarBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs; the constructor's invalidateAll narrows it to bit 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public CollapsingTabBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root and the ids in sViewsWithIds fill slots 1 to 5; for example,
        // R.id.toolbar lands in slot 3. The collapsing toolbar at slot 2 and the tab view at slot
        // 4 are mapped but not passed to the parent.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CollapsingTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[3], (com.quamenix.design.widget.EnhancedViewPager) bindings[5]);
        final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup of the binding
        // from the root view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // No view depends on a variable, so a rebind only clears the pending flag.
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
