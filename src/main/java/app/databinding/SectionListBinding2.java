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
     * Bits: 1 visibleCount, 2 full rebind. Mask 3 covers both.
     */
    public long mDirtyFlags = -1L;

    static {
        sparseIds.put(R.id.recycler_view, 2);
    }

    public SectionListBinding2(View view, DataBindingComponent dataBindingComponent) {
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sparseIds);
        // Slot 0, the root, becomes headerLayout, and slot 2 is the recycler found by id.
        super(dataBindingComponent, view, (LinearLayout) mapBindings[0], (RecyclerView) mapBindings[2]);
        this.headerLayout.setTag(null);
        this.sectionLayout = (ConstraintLayout) mapBindings[1];
        this.sectionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final boolean A(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setVisibleCount(Integer num) {
        this.visibleCount = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        k(8);
        D();
    }

    @Override
    public final void o() {
        boolean z;
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.visibleCount;
        // The section is only shown when at least one item is visible.
        if (((3 & j2) == 0 || ViewDataBinding.safeUnbox(num) <= 0) ? false : true) {
            z = true;
        } else {
            z = false;
        }
        // When neither bit is pending, the section keeps whatever visibility it already has.
        if ((3 & j2) != 0) {
            ViewBindingsKt.animateVisibility(this.sectionLayout, z, null, null);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        D();
    }
}
