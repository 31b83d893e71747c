/*
 * Binds a list section whose inner layout is shown or hidden by an item count. setItemCount()
 * stores the count, marks bit 1 and requests a rebind. executeBindings() then animates the section
 * layout's visibility from its snapshot of the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionListBinding2 extends ListWithHeaderBinding {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final ConstraintLayout sectionLayout;
    /**
     * Bits: 1 itemCount, 2 full rebind. Mask 3 covers both.
     */
    public long mDirtyFlags = -1L;

    static {
        // The recycler_view id fills slot 2 of three; slot 1 is the section ConstraintLayout kept
        // in this class.
        sparseIds.put(R.id.recycler_view, 2);
    }

    public SectionListBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sparseIds));
    }

    private SectionListBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 0, the root, becomes headerContainer, and slot 2 is the recycler found by id.
        super(dataBindingComponent, view, (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[2]);
        this.headerContainer.setTag(null);
        this.sectionLayout = (ConstraintLayout) mapBindings[1];
        this.sectionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit in place of the initial -1, so the first pass sets
        // visibility from whatever count is present, hiding the section while the count is still
        // null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItemCount(Integer num) {
        this.mItemCount = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mItemCount;
        // The section is only shown when at least one item is visible.
        if (((3 & j2) == 0 || ViewDataBinding.safeUnbox(num) <= 0) ? false : true) {
            z = true;
        } else {
            z = false;
        }
        if ((3 & j2) != 0) {
            // Visibility is animated only when the count changed or on a full rebind; other passes
            // leave it as it was.
            ViewBindingsKt.animateVisibility(this.sectionLayout, z, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted; a non-Integer value fails the cast.
        if (8 == variableId) {
            setItemCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
