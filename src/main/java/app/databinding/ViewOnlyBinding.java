/*
 * Concrete binding whose layout is a single view. It binds nothing, so a pass only clears the
 * dirty flag that the constructor set.
 */
package app.databinding;

import android.view.View;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class ViewOnlyBinding extends AbstractDividerBinding {
    public long dirtyFlags = -1L;

    public ViewOnlyBinding(View view, DataBindingComponent bindingComponent) {
        // With one slot and no id map, mapBindings returns just the root, which goes to the base
        // constructor and is read back here as dividerView.
        super(bindingComponent, view, (View) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dividerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }
}
