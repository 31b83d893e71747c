/*
 * Binds a parent category item and an enabled flag to a single title text view. setItem raises bit
 * 1 and setEnabled raises bit 2, and each then requests a rebind. executeBindings sets the text
 * when the item changed, and the background colour and typeface when the flag changed. Bit 4 from
 * invalidateAll forces both.
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.category.CategoryModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectableTextBinding2 extends SelectableTextBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;

    public SelectableTextBinding2(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mTitle.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll schedule work.
        return false;
    }

    @Override
    public final void setItem(CategoryModel.ParentItem item) {
        this.mItem = item;
        synchronized(this) {
            this.dirtyFlags |= (long) 1;
        }
        // 14 and 127 are the ids that setVariable routes to setItem and setEnabled.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryModel.ParentItem item2 = this.mItem;
        Boolean enabled = this.mEnabled;
        int backgroundColor = 0;
        String name = null;
        Typeface tf = null;
        // Mask 5 means item or full rebind. With a null item the name stays null and the text is
        // cleared.
        if ((dirtyFlags & ((long) 5)) != 0 && item2 != null) {
            name = item2.name;
        }
        if ((dirtyFlags & ((long) 6)) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag renders like a disabled
            // one.
            boolean boxBoolean = ViewDataBinding.safeUnbox(enabled);
            // Bits 8 to 64 are ORed only into the local copy, and nothing later in this method
            // reads them.
            if ((dirtyFlags & ((long) 6)) != 0) {
                if (boxBoolean) {
                    dirtyFlags |= (long) 64;
                } else {
                    dirtyFlags |= (long) 32;
                }
                if (boxBoolean) {
                    dirtyFlags |= (long) 16;
                } else {
                    dirtyFlags |= (long) 8;
                }
            }
            // Enabled picks the tertiary_gray_050 background and bold (style 1), while disabled
            // picks primary_white and normal (style 0). For example, setEnabled(null) gives a
            // white background with a normal typeface.
            int backgroundColor2 = ViewDataBinding.getColorFromResource(this.mTitle, boxBoolean ? R.color.tertiary_gray_050 : R.color.primary_white);
            tf = Typeface.defaultFromStyle(boxBoolean ? 1 : 0);
            backgroundColor = backgroundColor2;
        }
        if ((6 & dirtyFlags) != 0) {
            // A new ColorDrawable is created on each enabled change rather than reusing the view's
            // existing background.
            this.mTitle.setBackground(new ColorDrawable(backgroundColor));
            this.mTitle.setTypeface(tf);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 overlaps both mask 5 and mask 6, so a full rebind updates the text, background and
            // typeface.
            this.dirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setItem((CategoryModel.ParentItem) variable);
        } else if (127 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
