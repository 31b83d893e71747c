/*
 * Concrete binding for a progress bar over a constraint layout with a guideline, where one Boolean
 * loading variable drives the bar's visibility. Calling setLoading, or setVariable with id 117,
 * sets bit 0x1 and requests a rebind, and executeBindings then applies the value. Bit 0x2 forces
 * the first pass after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class GuidelineProgressBinding extends ProgressBarBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.guideline, 2);
    }

    public final ProgressBar progressBar;

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public GuidelineProgressBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // Index 0 is the root, index 1 the tagged progress bar, and index 2 the guideline found
        // through VIEW_ID_MAP.
        Object[] objectArray = mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP);
        final Guideline guideline = (Guideline) objectArray[2];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[0];
        constraintLayout.setTag(null);
        progressBar = (ProgressBar) objectArray[1];
        progressBar.setTag(null);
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
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 117 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags under the lock means a setter called during this pass
            // queues another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Boolean loadingAttrChanged = this.mLoading;
        boolean loadingAnimate = false;
        if ((localDirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so setLoading(null) passes false for the
            // bar.
            loadingAnimate = safeUnbox(loadingAttrChanged);
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            // Runs on the first pass or after setLoading. For example, setLoading(true) sets 0x1,
            // 0x1 & 0x3 is nonzero, and animateVisibility receives true for the bar.
            ViewBindingsKt.animateVisibility(progressBar, loadingAnimate, (Integer) 300, (Integer) 200);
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
        if (117 == variableId) {
            setLoading((Boolean) variable);
        } else {
            // Other ids return false, so the caller learns this binding has no such variable.
            return false;
        }
        return true;
    }
}
