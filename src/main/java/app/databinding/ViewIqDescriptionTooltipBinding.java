/*
 * Concrete binding that only tags its root and keeps a dirty flag, so a rebind pass does no view
 * work and just clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

/**
 * Binding of view_iq_description_tooltip, the chat assistant's description balloon. The layout
 * has no variables and no bound views besides its root. Bit 0x1 is the full rebind.
 */
public final class ViewIqDescriptionTooltipBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public ViewIqDescriptionTooltipBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, the root, which is the only tagged view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewIqDescriptionTooltipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false after the
            // first execution.
            mDirtyFlags = 0;
        }
    }
}
