/*
 * Shows a search-result count taken from a RenleRiaFilterViewModel's ObservableInt filter count.
 * setItem marks bit 2 and requests a rebind. executeBindings registers field slot 0 on the item's
 * current counter, so later count changes set bit 1 and cause a rebind without another setItem
 * call. Any of the three bits rebuilds the formatted string and sets it on the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.storemode.viewmodel.RenleRiaFilterViewModel;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchResultBinding extends ProductItemBinding7 {

    public final TextView textView;

    /**
     * Bits: 1 the filter-count observable, 2 the item, 4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id-only views: index 0 is the root ConstraintLayout, index 1 the text
        // view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // bindings holds the layout's views by their binding index
    private SearchResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = ((TextView) bindings[1]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        switch (fieldId) {
            case 0:
                return onChangeItemFilterCount((ObservableInt) object, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeItemFilterCount(ObservableInt observable, int flags) {
        // Only a whole-value change (id 0) marks the count dirty; other ids return false.
        switch (flags) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(RenleRiaFilterViewModel item) {
        this.mItem = item;

        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Id 163 is the same one setVariable routes to setItem.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt itemFilterCount = null;
        String searchResultText = null;
        final RenleRiaFilterViewModel item = this.mItem;

        if ((dirtyFlags & 7L) != 0) {
            if (item != null) {
                itemFilterCount = item.getFilterCount();
            }
            // Registers slot 0 on the current counter, or drops the registration when the item is
            // null, so only the shown item's count triggers rebinds.
            updateRegistration(0, itemFilterCount);

            // Example: a count of 12 becomes "12"; a null item or counter gives "0".
            String filterCountText = String.valueOf(itemFilterCount != null ? itemFilterCount.get() : 0);
            // The count string is the format argument of the text_search_result_num resource.
            searchResultText = this.textView.getResources().getString(R.string.text_search_result_num, filterCountText);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, searchResultText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone falls inside mask 7, so the text is rebuilt on the next
            // pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (163 == variableId) {
            setItem((RenleRiaFilterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
