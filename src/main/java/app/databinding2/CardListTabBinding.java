/*
 * Binds a layout with a constraint layout root and no variables or expressions. Construction maps
 * two slots, clears the root tag and marks the binding dirty, and each pass only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardListTabBinding extends CardListTabBindingBase {
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Gives the tab view slot 1, but the binding keeps no field for it.
        viewIdMap.put(R.id.card_list_tab, 1);
    }

    public CardListTabBinding(View v, DataBindingComponent component) {
        // Two slots: the root at 0 and the mapped tab view at 1.
        this(v, component, ViewDataBinding.mapBindings(component, v, 2, null, viewIdMap));
    }

    private CardListTabBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(
            component
            , v
        );
        final ConstraintLayout groupHolder
             = ConstraintLayout.class
             .cast(bindings[0]);
        groupHolder.setTag(null);
        // Lets the binding be found from the root view later.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only resets the flags that hasPendingBindings checks.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.mDirtyFlags != 0) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, so callers always see success.
        return true;
    }
}
