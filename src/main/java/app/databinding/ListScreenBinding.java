/*
 * Attaches a list-screen layout of app bar, toolbar, recycler view and description to its binding
 * base class, with no variables or expressions to evaluate. The constructor maps the views, hands
 * the RecyclerView and Toolbar to the superclass and registers itself on the root view.
 * executeBindings only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.sg.catalogue.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

public final class ListScreenBinding
extends RecyclerToolbarBinding {
    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * fills; slot 0 is the root.
     */
    public static final SparseIntArray listIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        listIds.put(R.id.app_bar, 1);
        listIds.put(R.id.toolbar, 2);
        listIds.put(R.id.recycler_view, 3);
        listIds.put(R.id.description, 4);
    }

    public ListScreenBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: the root plus the four ids in listIds.
        this(view, dataBindingComponent, ListScreenBinding.mapBindings(dataBindingComponent, view, 5, null, listIds));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private ListScreenBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        // Only slots 3 and 2 are passed to the superclass. The app_bar and description views are
        // located but not passed on.
        super(dataBindingComponent, view, (RecyclerView) objectArray[3], (Toolbar) objectArray[2]);
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bit and makes hasPendingBindings
            // report false.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_video_setting with no DataBindingComponent and returns the binding the
        // library creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_setting, root, attachToRoot, null);
    }
}
