package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * App bar and toolbar layout with no bound expressions, so o() has nothing to set.
 */
public final class AppBarBinding2 extends ToolbarBinding2  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;
    static {
        // Indexes 1 and 2, plus the root at 0, match the count 3 passed below.
        sViewsWithIds.put(R.ViewIds.app_bar, 1);
        sViewsWithIds.put(R.ViewIds.app_toolbar, 2);
    }

    public AppBarBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AppBarBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[2]);
        final AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        v();
    }

    @Override
    public final void v() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void o() {
        synchronized(this) {
            // Clearing the flags is all a pass does; t() reports pending work until this runs
            // once.
            mDirtyFlags = 0;
        }
    }
}
