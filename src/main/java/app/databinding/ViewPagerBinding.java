/*
 * Binds a layout with a ConstraintLayout root and a ViewPager, writing no data to either.
 * executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.sg.catalogue.R;

public final class ViewPagerBinding extends GroupBinding {

    /**
     * Maps the viewPager id to mapBindings slot 1, which goes to the superclass. Slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.viewPager, 1);
    }

    public ViewPagerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ViewPagerBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view, (ViewPager) data[1]);
        ((ConstraintLayout) data[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on data, so clearing the flags completes the bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
