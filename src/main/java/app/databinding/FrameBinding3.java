package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: A always returns false and o() only clears dirtyFlags.
 */
public final class FrameBinding3 extends FrameBinding2 {
    public long dirtyFlags = -1L;

    public FrameBinding3(View view, DataBindingComponent component) {
        // A single slot holds the root FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        super(component, view, (FrameLayout) bindings[0]);

        container.setTag(null);
        view.setTag(R.id.dataBinding, this);

        v();
    }

	@Override
	public final boolean A(int localFieldId, int field, Object object) {
		return false;
	}

	@Override
	public final void o() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void v() {
        synchronized(this) {
            // Bit 0x1 makes t() report true until the next o().
            dirtyFlags = 0x1L;
        }

        D();
    }
}
