/*
 * Binds an int count into a text view inside a constraint layout. setCount stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * hands the count to the text view when the count bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CountTextBinding extends TextLayoutBinding {
    /**
     * Bits: 0x1 is the count and 0x2 the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;

    public CountTextBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array, with the ConstraintLayout in slot 0 and the TextView
        // in slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CountTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        textView.setTag(null);
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the bits under the lock means a setCount() made during binding is kept for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        int count = this.mCount;
        // The mask 0x3 tests both the count bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0L) {
            textView.setText(count);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (90 == variableId) {
            // The Integer is unboxed for setCount, so a null value throws NullPointerException
            // rather than returning false.
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
