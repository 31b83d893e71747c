/*
 * Binds a single spacer view whose top margin follows an enabled flag: no space when enabled, and
 * the m_spacing dimension otherwise. setEnabled() stores the flag, sets dirty bit 1, notifies and
 * requests a rebind, and setVariable() routes variable id 49 to it. executeBindings() recomputes
 * the margin whenever bit 1 or the full-rebind bit 2 is pending.
 */
package app.databinding;

import android.view.View;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class SpacerBinding extends ToggleBinding2 {

    /**
     * Bit 1 is enabled and 2 a full rebind; the initial all-ones value becomes 2 when the
     * constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public final View spacer;

    public SpacerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpacerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        // Slot 0 is the root, so the spacer is the whole mapped layout.
        spacer = (View) bindings[0];
        spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        final Boolean enabled;
        final boolean enabledBoolean;
        final float marginDimen;
        // Snapshot and clear under the lock, then apply outside it. A setEnabled() call during the apply
        // sets a fresh bit, which the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        enabled = this.mEnabled;
        // Mask 3 is enabled or full rebind. For example, setEnabled(false) leaves the flags at 1,
        // so enabledBoolean is false and the margin is R.dimen.m_spacing. A null flag unboxes to
        // false and gives the same margin.
        if ((dirtyFlags & 3L) != 0) {
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 3L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (enabledBoolean) {
                marginDimen = this.spacer.getResources().getDimension(R.dimen.no_space);
            } else {
                marginDimen = this.spacer.getResources().getDimension(R.dimen.m_spacing);
            }
        } else {
            enabledBoolean = false;
            marginDimen = 0.0F;
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingsKt.setTopMargin(this.spacer, marginDimen);
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 49 is the same id that setEnabled() passes to notifyPropertyChanged; any other id
        // returns false to signal that the variable is not handled.
        if (49 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
