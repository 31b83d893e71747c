/*
 * Binds a title and a flex container of items, with no variables or expressions. The constructor
 * maps the views, tags the root with the binding and schedules one rebind. After that,
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.appsflyer.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TitledItemsBinding extends FlexLayoutBinding {

    /**
     * The title and the items container have ids but no bindings. They take slots 1 and 2, and
     * slot 2 is handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.itemsContainer, 2);
    }

    public long dirtyFlags = -1L;

    public TitledItemsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitledItemsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FlexboxLayout) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags. hasPendingBindings then stays false
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
