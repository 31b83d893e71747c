/*
 * Binding for a layout with a single bound view and no variables or expressions: it tags the view
 * and marks itself dirty once, and each pass only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class SingleViewBinding3 extends SingleViewBinding2 {

    public long mDirtyFlags = -1L;


    public SingleViewBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills one slot; slot 0 is the content view handed to the superclass.
        super(bindingComponent, root, (View) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as accepted without anything being
        // stored.
        return true;
    }
}
