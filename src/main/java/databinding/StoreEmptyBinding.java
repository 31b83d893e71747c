/*
 * Maps the empty store row's container and title into the shared linear-text binding base. It
 * keeps no observed fields, so its dirty flags only record whether the first pass has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LinearTextBinding;
import com.dorritor.sg.catalogue.R;

/**
 * Binding of cell_store_empty, the store list's empty row: the container and its title. It binds
 * no variables.
 */
public final class StoreEmptyBinding extends LinearTextBinding {
    /**
     * The title takes slot 1 and the root container slot 0, so mapBindings is given two slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_view, 1);
    }

    public StoreEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StoreEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1], bindingComponent);
        // The root is also the container, so its tag is cleared here and then replaced by this
        // binding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; nothing is written to the title here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
