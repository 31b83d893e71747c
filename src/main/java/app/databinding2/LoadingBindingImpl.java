/*
 * Shows or hides a progress bar from a primitive loading flag. setLoading stores the flag and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock
 * and animates the bar when either bit is set.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings finds the guideline by its id and puts it in slot 2 of the three-slot array;
        // slot 0 is the root and slot 1 the progress bar.
        sViewsWithIds.put(R.id.guideline, 2);
    }
    public final ProgressBar progressBar;

    public LoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        Guideline guideline = (Guideline) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind, so executeBindings applies the current flag even if
            // setLoading was never called; in that case the flag is false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingValue = mLoading;

        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingsKt.animateVisibility(this.progressBar, loadingValue, 300, 200);
        }
    }
    /**
     * Starts with all bits set, so a rebind counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (117 == variableId) {
            // The cast unboxes the Object before anything is stored: a null value throws
            // NullPointerException, and a value that is not a Boolean throws ClassCastException.
            setLoading((boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
