/*
 * Binds the main screen scaffold by mapping the root hide-view layout, a coordinator, a content
 * frame, the bottom layout and the bottom navigation view into the fields of its base class. Apart
 * from that mapping it takes no variables and tracks no observable fields, so setters and field
 * changes have no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quamenix.design.widget.HideViewLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

/**
 * No bound variables, so bit 1 only records a pending rebind and executeBindings() just clears it.
 */
public final class MainBinding2 extends MainScaffoldBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
     * the root at slot 0 is found by its tag, which is cleared below.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    public long dirtyFlags;

    static {
        SPARSE_INT_ARRAY.put(R.id.main_container, 1);
        SPARSE_INT_ARRAY.put(com.appsflyer.R.id.content, 2);
        SPARSE_INT_ARRAY.put(R.id.layout_bottom, 3);
        SPARSE_INT_ARRAY.put(R.id.bottom_navigation, 4);
    }

    public MainBinding2(View view, DataBindingComponent bindingComponent) {
        // Five slots: 0 for the tagged root, and 1 to 4 from the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, SPARSE_INT_ARRAY));
    }

    private MainBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order the base constructor expects, not in slot order:
        // navigation 4, content frame 2, root 0, bottom layout 3, coordinator 1.
        super(bindingComponent, view,
                (BottomNavigationView) objArr[4],
                (FrameLayout) objArr[2],
                (HideViewLayout) objArr[0],
                (LinearLayout) objArr[3],
                (CoordinatorLayout) objArr[1]);

        this.dirtyFlags = -1L;

        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
