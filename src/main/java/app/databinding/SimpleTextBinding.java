package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no values: o() only clears the flags, and the text view is slot 0, the root itself.
 */
public final class SimpleTextBinding extends SingleTextBinding2 {

    public long mDirtyFlags = -1L;

    public SimpleTextBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final void v() {
        synchronized (this) {
            // Keeps t() true until o() has run once.
            mDirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void o() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
