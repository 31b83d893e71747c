/*
 * Binds a CoordinatorLayout screen with an app bar, a toolbar and a FrameLayout container, and has
 * no variables or bound expressions. The constructor maps four views, passes only the toolbar to
 * the superclass and calls invalidateAll(). A single executeBindings() pass then clears the sole
 * flag, after which hasPendingBindings() reports nothing pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FlutterHostBinding extends FragmentPersonalizedStoreBinding  {
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root
     * CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.flutter_view_container, 3);
    }

    public FlutterHostBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FlutterHostBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view in that slot has another type.
        super(bindingComponent, root, (Toolbar) bindings[2]);
        final AppBarLayout appBar = (AppBarLayout) bindings[1];
        final FrameLayout flutterViewContainer = (FrameLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; it makes hasPendingBindings() report pending work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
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

    /**
     * Writes no view; the pass only clears the flag set by invalidateAll().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts every id, so a caller setting a variable this layout lacks is never told so.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
