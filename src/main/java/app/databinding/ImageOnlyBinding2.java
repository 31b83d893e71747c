package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. Its only bit, 0x1, is the full rebind set by invalidateAll(), and executeBindings() just clears
 * it.
 */
public final class ImageOnlyBinding2 extends ImageBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 0x1 straight away.
     */
    public long dirtyFlags = -1L;

    public ImageOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        super(root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0], bindingComponent);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchIndex, final Object object, final int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
