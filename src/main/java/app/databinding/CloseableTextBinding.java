/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat, with a text view and a close
 * button. The constructor maps the views into an array and clears the root's tag. It then
 * registers itself under the dataBinding tag and invalidates, which requests a rebind. The single
 * dirty bit affects only what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.appsflyer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Nothing is observed or bound here. A always returns false, and executeBindings() only clears the flags, so no
 * view is ever written.
 */
public final class CloseableTextBinding extends BaseBinding {
    /**
     * Maps child view ids to slots in the bindings array: the text goes to 1 and the close button
     * to 2. Slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.text, 1);
        sViewIdMap.put(com.dorritor.sg.catalogue.R.id.close_button, 2);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public CloseableTextBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 3, null, sViewIdMap));
    }

    private CloseableTextBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(v, component);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        v.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int field) {
		return false;
	}

	@Override
	public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 makes hasPendingBindings() report true until executeBindings() runs.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
