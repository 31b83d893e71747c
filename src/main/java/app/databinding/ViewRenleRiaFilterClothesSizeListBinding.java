/*
 * Concrete binding that maps one RecyclerView, hands it to the RecyclerBinding13 constructor and
 * keeps only a full-rebind flag, so rebinding changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;

/**
 * Binding of view_style_hint_filter_clothes_size_list: the list of clothes sizes, with no
 * variables. Bit 0x1 is the full rebind.
 */
public final class ViewRenleRiaFilterClothesSizeListBinding extends RecyclerBinding13 {

    public long mDirtyFlags = -1L;

    public ViewRenleRiaFilterClothesSizeListBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, the RecyclerView, located by its binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewRenleRiaFilterClothesSizeListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        // Clears the binding tag on the inherited recyclerView field once mapping is done.
        this.recyclerView.setTag(null);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
