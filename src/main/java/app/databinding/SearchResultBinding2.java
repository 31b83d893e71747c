/*
 * Binds a search result section whose heading, description, description label and query relaxation
 * RecyclerView are mapped and handed to the base class. setVariable() with id 136 routes to
 * setExpanded(), which records the value, marks bit 0x1, notifies listeners and requests a rebind.
 * executeBindings() then unboxes the flag and animates the visibility of subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.ViewBindingsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

/**
 * Only subtitleView depends on data: its visibility follows the expanded flag. Bit 0x1 marks a change
 * to that flag and 0x2 a full rebind.
 */
public final class SearchResultBinding2 extends SectionListBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.result_heading, 2);
        VIEW_INDICES.put(R.id.result_description, 3);
        VIEW_INDICES.put(R.id.result_description_label, 4);
        VIEW_INDICES.put(R.id.query_relaxation_content, 5);
    }

    public SearchResultBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: slot 0 is the root, slot 1 a tagged view, and slots 2 to 5 come from
        // VIEW_INDICES.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_INDICES));
    }

    private SearchResultBinding2(View view, DataBindingComponent dataBindingComponent, Object[] componentBindings) {
        // Slots 1, 3, 2 and 5 are passed in that order, and slot 4, the description label, is
        // mapped but not handed on.
        super(view, (TextView) componentBindings[1], (TextView) componentBindings[3],
                (TextView) componentBindings[2], (RecyclerView) componentBindings[5], dataBindingComponent);
        ((ConstraintLayout) componentBindings[0]).setTag(null);
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setExpanded(Boolean bool) {
        // The expanded value is stored in mExpanded, which o() reads.
        mExpanded = bool;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 136 matches the one setVariable() accepts.
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean booleanValue = mExpanded;
        boolean z = false;
        if ((dirtyFlags & 0x3L) != 0L) {
            // safeUnbox turns a null flag into false, so before setExpanded() runs, the
            // constructor's rebind (bit 0x2) calls animateVisibility with false.
            z = ViewDataBinding.safeUnbox(booleanValue);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingsKt.animateVisibility(subtitleView, z, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a non-Boolean value for 136 throws ClassCastException on
        // the cast.
        if (136 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
