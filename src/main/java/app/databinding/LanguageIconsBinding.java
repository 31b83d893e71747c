/*
 * Binds a layout made of a root ConstraintLayout and two image views, iconKana and iconEn, which
 * are found by id through iconIds and are not kept as fields. With nothing to bind,
 * executeBindings() only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class LanguageIconsBinding extends ViewOnlyBinding2 {
    /**
     * The static block maps R.id.iconKana to slot 1 and R.id.iconEn to slot 2 of the three-slot
     * array; slot 0 is the tagged root.
     */
    public static final SparseIntArray iconIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public LanguageIconsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, iconIds));
    }

    // The bound views are mapped before the superclass constructor runs.
    private LanguageIconsBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view);
        ImageView englishIcon = (ImageView) boundViews[2];
        ImageView kanaIcon = (ImageView) boundViews[1];
        ((ConstraintLayout) boundViews[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, and clearing the bits is what makes hasPendingBindings()
            // return false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        iconIds.put(R.id.iconKana, 1);
        iconIds.put(R.id.iconEn, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
