/*
 * Concrete binding whose whole layout is a single text view showing one String variable. Calling
 * setText, or setVariable with id 20, stores the text, sets bit 0x1 and requests a rebind.
 * executeBindings writes the text when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding extends AbstractTextInputBinding {
    public long dirtyFlags = -1L;

    public TextBinding(View view, DataBindingComponent bindingComponent) {
        // With one slot and no id map, mapBindings returns only the root, which is the text view
        // itself.
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final boolean onFieldChange(int fieldId, Object obj, int state) {
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setText call made during the pass queue a new one.
            this.dirtyFlags = 0L;
        }
        String textAttrChanged = this.mText;
        if ((localDirtyFlags & 0x3L) != 0) {
            // For example, after setText("Hi") the flags are 0x1, 0x1 & 0x3 is nonzero, and the
            // view receives "Hi".
            TextViewBindingAdapter.setText(textView, textAttrChanged);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setText((String) variable);
        } else {
            // Other ids return false.
            return false;
        }
        return true;
    }
}
