package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bindingadapter.BindingAdapters;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Single title text whose visibility follows whether the title has content.
 */
public final class TextValueBinding extends TitleBinding {

    // 0x1 title, 0x2 all
    public long mDirtyFlags = -1L;

    public TextValueBinding(View root, DataBindingComponent bindingComponent) {
        // One slot. Index 0 is the title view.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public final boolean A(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        k(20);
        D();
    }

    @Override
    public final void o() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        boolean titleNotEmpty = false;

        // 0x3 is the title bit or the initial bit. TextUtils.isEmpty is true for both null and "",
        // so either passes false to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {
            titleNotEmpty = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written even when it is empty.
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, titleNotEmpty, null, null);
        }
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
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        D();
    }
}
