package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairBinding extends TitleLayoutBinding {
    /**
     * Bit 0x1 means the title was set and bit 0x2 is set by v(). o() tests 3, which covers both
     * bits.
     */
    public long dirtyFlags = -1L;

    public TextPairBinding(View view, DataBindingComponent component) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], component);

        container.setTag(null);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);

        v();
    }

	@Override
	public final boolean A(int localFieldId, int field, Object object) {
		return false;
	}

	@Override
	public final void setTitle(String titleStr) {
		this.title = titleStr;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		k(150);

		D();
	}

	@Override
	public final void o() {
        long local;
        synchronized(this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        String titleStr = this.title;
        // The label is rewritten on the first pass too, when title may still be null.
        if ((local & 3L) != 0L) TextViewBindingAdapter.setText(this.label, titleStr);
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
            dirtyFlags = 0x2L;
        }

        D();
    }
}
