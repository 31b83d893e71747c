/*
 * Shows or hides a progress bar from a nullable loading flag. setLoading stores the value, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the bits under the lock and animates the bar's visibility if either bit was set. A
 * null flag counts as hidden.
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

public final class BooleanLoadingBindingImpl extends BooleanLoadingBinding {

    /**
     * The guideline has an id but no binding tag, so this map tells mapBindings to put it in slot
     * 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 2);
    }
    public final ProgressBar progressBar;

    public BooleanLoadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root layout and slot 1 the progress bar, the two tagged views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BooleanLoadingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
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
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 117 is the same id that setVariable routes here, so listeners of that property learn of
        // the change.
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
        Boolean loadingValue = mLoading;
        long loadingDirtyFlags = dirtyFlags & 0x3L;
        // safeUnbox turns a null Boolean into false, so a null flag hides the bar.
        boolean loadingBoolean = loadingDirtyFlags != 0 ? ViewDataBinding.safeUnbox(loadingValue) : false;

        if (loadingDirtyFlags != 0) {
                ViewBindingsKt.animateVisibility(this.progressBar, loadingBoolean, 300, 200);
        }
    }
    /**
     * Starts with all bits set, so a rebind counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (117 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
