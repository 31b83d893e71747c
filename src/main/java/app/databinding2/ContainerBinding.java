/*
 * Binds a layout whose root maps to one FrameLayout and that has no variables or observed fields,
 * so binding only clears its dirty state. The constructor maps the view, tags the root with this
 * binding and calls invalidateAll, which sets the single dirty bit and asks for a rebind;
 * executeBindings then clears that bit without changing any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ContainerBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding(View view, DataBindingComponent component) {
        super(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
