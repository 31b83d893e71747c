/*
 * Binds a Boolean checked state to a row made of an icon, a label and a LinearLayout. The state
 * switches the icon's visibility, the label's top margin and colour, and the row's horizontal
 * margins between two styles. setChecked or setVariable records the change in dirtyFlags and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and applies
 * the chosen style to the views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewBindingsKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class BoolStatusBinding extends ToggleRowBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 1 marks a changed checked value and bit 2 a full invalidation; the initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.textView3, 3);
    }

    public BoolStatusBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects four views, with textView3 placed at index 3 through viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private BoolStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2], (LinearLayout) objArr[0]);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rowLayout.setTag(null);
        // Storing this binding as the root view's dataBinding tag lets it be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 71 is the variable id that setVariable also maps to setChecked.
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j5;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter running during
            // binding sets fresh bits for the next pass.
            j5 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mChecked;
        long j = j5 & 3;
        int visibility = 0;
        float f;
        int i;
        float f3;
        if (j != 0) {
            // A null Boolean unboxes to false, so an unset state uses the unchecked style.
            boolean isChecked = ViewDataBinding.safeUnbox(bool);
            if (j != 0) {
                long j3;
                long j4;
                if (isChecked) {
                    j3 = j5 | 8 | 32 | 128;
                    j4 = 512;
                } else {
                    j3 = j5 | 4 | 16 | 64;
                    j4 = 256;
                }
                j5 = j3 | j4;
            }
            Resources resources2 = this.labelView.getResources();
            // Checked gives an s_spacing top margin, the text_hint colour, xl_spacing row margins
            // and a visible icon; unchecked gives m_spacing, primary_black, m_spacing row margins
            // and the icon GONE (8).
            if (isChecked) {
                f = resources2.getDimension(R.dimen.s_spacing);
            } else {
                f = resources2.getDimension(R.dimen.m_spacing);
            }
            i = ViewDataBinding.getColorFromResource(this.labelView, isChecked ? R.color.text_hint : R.color.primary_black);
            if (isChecked) {
                f3 = this.rowLayout.getResources().getDimension(R.dimen.xl_spacing);
            } else {
                f3 = this.rowLayout.getResources().getDimension(R.dimen.m_spacing);
            }
            if (!isChecked) {
                visibility = 8;
            }
        } else {
            f = 0;
            i = 0;
            f3 = 0;
        }
        // Views are touched only when bit 1 or bit 2 was pending.
        if ((j5 & 3) != 0) {
            this.iconView.setVisibility(visibility);
            ViewBindingsKt.setTopMargin(this.labelView, f);
            this.labelView.setTextColor(i);
            ViewBindingsKt.setHorizontalMargins(this.rowLayout, f3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
