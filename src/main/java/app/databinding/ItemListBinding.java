/*
 * Binds a LinearLayout holding a header TextView and a RecyclerView, with one String variable, the
 * header text, under id 156. setHeaderText sets 0x1 and invalidateAll() sets 0x2.
 * executeBindings() writes mHeaderText into headerView when either bit is set, and never touches
 * the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemListBinding extends ListHeaderBinding  {
    /**
     * Only the RecyclerView has an id entry; the header in slot 1 is found through its binding
     * tag, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of the bindings that still have to be executed.
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.items, 2);
    }

    public ItemListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root first and the binding component last.
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind writes the header even when no
                // text was ever set, giving it null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerText = this.mHeaderText;
        // For example, setHeaderText("Deals") leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // the text is written; a pass with no bits set leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (156 == variableId) {
            setHeaderText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
