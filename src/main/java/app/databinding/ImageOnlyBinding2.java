package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. Its only bit, 0x1, is the full rebind set by v(), and o() just clears
 * it.
 */
public final class ImageOnlyBinding2 extends BaseImageBinding {
    /**
     * Starts at -1, but the constructor's v() replaces it with 0x1 straight away.
     */
    public long dirtyFlags = -1L;

    public ImageOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((ImageView) rootView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final boolean A(int switchIndex, final int localFieldId, final Object object) {
        return false;
    }

    @Override
    public final void o() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        D();
    }
}
