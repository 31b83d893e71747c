/*
 * Binds a child category item into a row: its name goes to the title view and its image URL to the
 * icon loader. setItemState sets dirty bit 1 and invalidateAll bit 2. executeBindings clears both
 * under the lock and rebinds when either is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.category.CategoryModel;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.ViewBindingsKt;

public final class TitleSubtitleBinding extends ImageTextBinding {

    public long dirtyFlags = -1L;

    public TitleSubtitleBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    private TitleSubtitleBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the title.
        super(rootView, (ImageView) bindings[1], (TextView) bindings[2], component);
        titleText.setTag(null);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItemState(CategoryModel.ChildItem itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String url;
        String name;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CategoryModel.ChildItem itemState = this.mItemState;
        long itemFlags = flags & 3;
        // With no item, the title is cleared and a null URL goes to the loader, as happens on
        // invalidateAll's first pass before any item is set.
        if (itemFlags != 0L && itemState != null) {
            url = itemState.imageUrl;
            name = itemState.name;
        } else {
            name = null;
            url = null;
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, name);
            ViewBindingsKt.loadProductImage(iconImage, url, false, null, false, false, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the refresh bit, which is enough because mask 3
            // treats both bits alike.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 151 routes to setItemState; any other id returns false.
        if (151 == variableId) {
            setItemState((CategoryModel.ChildItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
