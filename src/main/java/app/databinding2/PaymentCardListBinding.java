/*
 * Binds a linear list layout that includes the same placeholder cell layout four times and gives
 * each cell a fixed loading state. Construction maps seven slots, registers each included cell
 * binding as a child and marks the whole tree dirty. On the first pass and after each
 * invalidateAll, the middle two cells receive true and the outer two receive false, and then each
 * child's own pending bindings run. Pending state and invalidation both cover this binding and all
 * four cells.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentCardListBinding extends EmptyBindingBase {

    /**
     * Seven slots: the root, four included cells and two border views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    static
    {
        String[] layoutNames = {"lib_payment_cell_card_list_placeholder","lib_payment_cell_card_list_placeholder","lib_payment_cell_card_list_placeholder","lib_payment_cell_card_list_placeholder"};
        // The includes sit inside slot 0, the root, and land in slots 1 to 4 in order, each
        // inflated from the same layout.
        includes.setIncludes(0,
            layoutNames,
            new int[] {1,2,3,4},
            new int[] {R.layout.lib_payment_cell_card_list_placeholder,R.layout.lib_payment_cell_card_list_placeholder,R.layout.lib_payment_cell_card_list_placeholder,R.layout.lib_payment_cell_card_list_placeholder});
    }
    
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The two border views take slots 5 and 6, and no fields keep them.
        viewIdMap.put(R.id.border_top, 5);
        viewIdMap.put(R.id.border, 6);
    }

    public long mDirtyFlags = -1L;
    public final LoadingBinding firstCell;
    public final LoadingBinding secondCell;
    public final LoadingBinding thirdCell;
    public final LoadingBinding fourthCell;

    public PaymentCardListBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 7, includes, viewIdMap));
    }

    private PaymentCardListBinding(View v, DataBindingComponent component, Object[] bindings) {
        super(component, v);
        this.firstCell = (LoadingBinding) bindings[1];
        // A slot is null when its include is absent, so only present cells are registered.
        // Registration routes a cell's rebind requests through this binding.
        if (this.firstCell != null) {
            setContainedBinding(this.firstCell);
        }
        final LinearLayout groupAllAnn
             = LinearLayout.class
             .cast(bindings[0]);
        groupAllAnn.setTag(null);
        this.secondCell = (LoadingBinding) bindings[2];
        if (this.secondCell != null) {
            setContainedBinding(this.secondCell);
        }
        this.thirdCell = (LoadingBinding) bindings[3];
        if (this.thirdCell != null) {
            setContainedBinding(this.thirdCell);
        }
        this.fourthCell = (LoadingBinding) bindings[4];
        if (this.fourthCell != null) {
            setContainedBinding(this.fourthCell);
        }
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object oldValue, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the loading values are pushed once per full
        // invalidation. Cells 1 to 4 get false, true, true and false.
        if ((dirtyFlagsLocal & 0x1L) != 0) {
                this.firstCell.setLoading(false);
                this.fourthCell.setLoading(false);
                this.secondCell.setLoading(true);
                this.thirdCell.setLoading(true);
        }
        // Runs after the values are set, so each cell applies them in this same pass.
        executeBindingsOn(firstCell);
        executeBindingsOn(secondCell);
        executeBindingsOn(thirdCell);
        executeBindingsOn(fourthCell);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks one cell at a time and returns at the first cell with pending work.
        if (firstCell.hasPendingBindings()) {
            return true;
        }
        if (secondCell.hasPendingBindings()) {
            return true;
        }
        if (thirdCell.hasPendingBindings()) {
            return true;
        }
        if (fourthCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        // Each cell is invalidated too, so a full refresh reaches the included layouts.
        firstCell.invalidateAll();
        secondCell.invalidateAll();
        thirdCell.invalidateAll();
        fourthCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and the value is ignored.
        return true;
    }
}
