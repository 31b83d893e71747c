package app.databinding;

import android.view.View;

import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

/**
 * Bits: 1 = enabled changed, 2 = full rebind from v(). Mask 3 matches either.
 */
public final class SpacerBinding extends ToggleBinding2 {

    public long dirtyFlags = -1L;

    public final View spacer;

    public SpacerBinding(View view, DataBindingComponent bindingComponent) {
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, view, 1, null, null);
        super(view, bindingComponent);
        spacer = (View) bindings[0];
        spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override public final void K(Boolean enabled) {
        // The field is written before the bit is set, so the pass that sees bit 1 reads this
        // value.
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        k(49);
        D();
    }

    @Override public final void o() {
        long dirtyFlags;
        final Boolean enabled;
        final boolean enabledBoolean;
        final float marginDimen;
        // Snapshot and clear under the lock, then apply outside it. A K() call during the apply
        // sets a fresh bit, which the next pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        enabled = this.mEnabled;
        if ((dirtyFlags & 3L) != 0) {
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 3L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Enabled gives a no_space top margin, otherwise m_spacing. Example: v() sets 2, and 2
            // & 3 = 2, so the first pass applies the margin.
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

    @Override public final boolean t() {
        // Reads under the same lock the writers use, since a plain long is not guaranteed atomic
        // across threads.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override public final void v() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        D();
    }

    @Override public final boolean A(int index, int subIndex, Object obj) {
        return false;
    }

}
