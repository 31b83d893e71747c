package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R.ViewIds;

/**
 * Only titleView depends on data: its visibility follows the expanded flag. Bit 0x1 marks a change
 * to that flag and 0x2 a full rebind.
 */
public final class SearchResultBinding2 extends SectionListBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(ViewIds.result_heading, 2);
        VIEW_INDICES.put(ViewIds.result_description, 3);
        VIEW_INDICES.put(ViewIds.result_description_label, 4);
        VIEW_INDICES.put(ViewIds.query_relaxation_content, 5);
    }

    public SearchResultBinding2(View view, DataBindingComponent dataBindingComponent) {
        final Object[] componentBindings = ViewDataBinding.mapBindings(
                dataBindingComponent, view, 6, null, VIEW_INDICES);
        // Slot 3 (result_description) is passed before slot 2 (result_heading), so this order must
        // match the parameter order of the superclass constructor.
        super(view, (TextView) componentBindings[1], (TextView) componentBindings[3],
                (TextView) componentBindings[2], (RecyclerView) componentBindings[5], dataBindingComponent);
        ((ConstraintLayout) componentBindings[0]).setTag(null);
        titleView.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        v();
    }

    @Override
    public final void setExpanded(Boolean bool) {
        // The expanded value is stored in the enabled field, which o() reads.
        enabled = bool;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        k(136);
        D();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean booleanValue = enabled;
        boolean z = false;
        // 0x3 covers both bits, so the visibility is redone on a full rebind as well as on each
        // setExpanded call.
        if ((dirtyFlags & 0x3L) != 0L) {
            z = ViewDataBinding.safeUnbox(booleanValue);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingsKt.animateVisibility(titleView, z, null, null);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        D();
    }

    @Override
    public final boolean A(int i, int i2, Object obj) {
        return false;
    }
}
