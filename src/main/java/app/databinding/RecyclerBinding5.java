/*
 * Binds a layout whose root is a single RecyclerView, passed to the base as its list field. It has
 * no variables: setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding5 extends ListBindingBase {

    public long dirtyFlags;

    public RecyclerBinding5(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills one slot, the root RecyclerView found by its tag, and that tag is then
        // cleared.
        super(bindingComponent, view, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.dirtyFlags = -1L;

        this.list.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index_2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending rebind. executeBindings has nothing to update and resets it to
            // 0, after which hasPendingBindings reports false.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
