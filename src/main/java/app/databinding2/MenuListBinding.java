/*
 * Binds a menu screen whose only bound value is the title text; the RecyclerView is found by id,
 * but nothing in this binding sets its content. Bit 1 marks a new title and bit 2 a full
 * invalidation, and executeBindings sets the title whenever either one is present (mask 3).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MenuListBinding extends MenuListBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // menu_list has no binding expression, so it is mapped by id into slot 2; slot 1 is the
        // title and slot 0 the root layout.
        sViewsWithIds.put(R.id.menu_list, 2);
    }

    public MenuListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MenuListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is inside mask 3, so the first pass sets the title even before setMenuTitle is
            // called, and in that case it sets null.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setMenuTitle(String MenuTitle) {
        this.mMenuTitle = MenuTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        String menuTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a title set during the pass raises bit 1 again and is
            // applied on the next pass.
            this.mDirtyFlags = 0;
        }
        String menuTitle2 = this.mMenuTitle;
        if ((dirtyFlags & 3) != 0) {
            menuTitle = menuTitle2;
            TextViewBindingAdapter.setText(this.titleView, menuTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 156 is the id that setMenuTitle notifies with; a value that is not a String throws
        // ClassCastException.
        if (156 == variableId) {
            setMenuTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
