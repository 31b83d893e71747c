package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one string to textView, the layout's single bound view at fields[0].
 */
public final class SimpleTextBinding2 extends LabelBinding2 {

    /**
     * 0x1 marks new text and 0x2 a full rebind from v(). -1 lasts only until the constructor calls
     * v().
     */
    public long mDirtyFlags = -1L;

    public SimpleTextBinding2(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private SimpleTextBinding2(View view, DataBindingComponent bindings, Object[] fields) {
        super(bindings, view, (TextView) fields[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        D();
    }

    @Override
    public final void setText(String Text) {
        this.text = null;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        k(156);
        D();
    }

    @Override
    public final void o() {
        // Snapshot and reset under the lock, so a setter racing this pass keeps its bit for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Text is rewritten on either bit, including when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
