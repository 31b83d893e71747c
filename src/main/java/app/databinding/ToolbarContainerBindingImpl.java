/*
 * Binds a root LinearLayout holding a Toolbar and a FrameLayout content container, with no
 * variables. The two child views are located by id and handed to the superclass constructor. The
 * root's tag is cleared and this binding is stored on the root view. invalidateAll sets the single
 * dirty bit 0x1, which hasPendingBindings reports and executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import app.databinding2.TutorialBindingBase;
import com.dorritor.sg.catalogue.R;

public final class ToolbarContainerBindingImpl extends TutorialBindingBase  {

    /**
     * Locates the toolbar at slot 1 and the container at slot 2; mapBindings fills 3 slots, with
     * the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    public long mDirtyFlags;

    public ToolbarContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarContainerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the container before the toolbar, the reverse of their slot order.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (Toolbar) bindings[1]);
        // Every bit is set until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so no variable set here triggers a rebind.
        return true;
    }
}
