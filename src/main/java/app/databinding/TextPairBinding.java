/*
 * Binds a String title into the label of a LinearLayout row. setTitle stores the string, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the bits and
 * writes mTitle to the label when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairBinding extends TitleLayoutBinding {
    public long dirtyFlags = -1L;

    public TextPairBinding(View view, DataBindingComponent component) {
        // Two slots, the root and the label, both found by binding tags.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private TextPairBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[1], component);

        container.setTag(null);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int field) {
		return false;
	}

	@Override
	public final void setTitle(String titleStr) {
		this.mTitle = titleStr;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(150);

		requestRebind();
	}

	@Override
	public final void executeBindings() {
        long local;
        synchronized(this) {
            local = dirtyFlags;
            dirtyFlags = 0L;
        }
        String titleStr = this.mTitle;
        // Mask 3 is 0x1 | 0x2, so a new title and a full invalidation both write the text. A null
        // title is passed on as is.
        if ((local & 3L) != 0L) TextViewBindingAdapter.setText(this.label, titleStr);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 150 matches the id that setTitle passes to notifyPropertyChanged.
		if (150 == variableId) {
			setTitle((String) variable);
		} else {
			return false;
		}
		return true;
	}
}
