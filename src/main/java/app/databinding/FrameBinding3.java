/*
 * Concrete binding for a layout whose root is a FrameLayout, handed to the parent as its
 * container. The constructor maps the single slot, clears the root's tag, registers itself on the
 * view and invalidates, which requests a rebind. The binding holds no variables, and its one dirty
 * bit matters only to hasPendingBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: A always returns false and executeBindings() only clears dirtyFlags.
 */
public final class FrameBinding3 extends FrameBinding2 {
    public long dirtyFlags = -1L;

    public FrameBinding3(View view, DataBindingComponent component) {
        // Only one slot, the root, and no id map, since no child view is looked up by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private FrameBinding3(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);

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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings() report true until the next executeBindings().
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so every variable looks accepted.
        return true;
    }
}
