/*
 * Binds a single text view to a title string and fades it in or out depending on whether the
 * string has content. setTitle() sets bit 0x1 and invalidateAll() sets 0x2. Both fall in the one
 * mask 0x3, so either bit runs the same text and visibility update.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextValueBinding extends TitleBinding {

    // 0x1 title, 0x2 all
    public long mDirtyFlags = -1L;

    public TextValueBinding(View root, DataBindingComponent bindingComponent) {
        // There is only one slot: the root itself is the title TextView, taken from slot 0.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        boolean titleNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextUtils.isEmpty treats null and "" alike. A null or "" title hides the view, while
            // "Size" shows it.
            titleNotEmpty = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingsKt.animateVisibility(this.titleView, titleNotEmpty, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any leftover bits, including the -1 start value, with the single initial
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20 is accepted. Other ids return false.
        if (20 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
