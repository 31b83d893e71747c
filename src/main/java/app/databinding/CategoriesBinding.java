/*
 * Concrete binding for a categories layout whose only mapped child is a flexbox container. It
 * declares no variables, so its binding cycle only sets and clears a single dirty bit. mapBindings
 * fills a two-slot array: the root constraint layout goes to index 0, and through idMap the
 * categoriesContainer view goes to index 1, which becomes the superclass's flexbox view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CategoriesBinding extends FlexboxBinding {

    public static final SparseIntArray idMap;

    /**
     * Starts at -1 (every bit set), but invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CategoriesBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    private CategoriesBinding(final View view, final DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (FlexboxLayout) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int var1, final Object object, final int var2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // hasPendingBindings reports true from here until the next executeBindings clears the bit.
        requestRebind();
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.categoriesContainer, 1);
    }

    /**
     * Returns true for any id without storing the value, so callers see every variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
