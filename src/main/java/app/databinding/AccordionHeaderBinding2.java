/*
 * Shows the title of one FilterCategory in an accordion header: setPhoto or setVariable stores the
 * category in mPhoto and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings turns the
 * category's title resource id into the caption text. Views are located once through mapBindings
 * and the viewIds table, and the constructor requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.filter.FilterCategory;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public final class AccordionHeaderBinding2 extends ThumbnailBinding5 {

    /**
     * Views that carry no binding expression, mapped to their slot in the bindings array: header
     * to 2, accordion_button to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.accordion_button, 3);
        viewIds.put(R.id.header, 2);
    }

    @SuppressWarnings("unchecked")
    public AccordionHeaderBinding2(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private AccordionHeaderBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        final LinearLayout header = (LinearLayout) bindings[2];

        this.container.setTag(null);

        this.caption.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops a pending 0x1, which does no harm because 0x2 alone
            // also passes the 0x3 mask in executeBindings and rebinds the caption.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPhoto(FilterCategory photo) {
        this.mPhoto = photo;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized(this) {
            // Copying and clearing the flags under the lock means a setPhoto during the pass sets
            // a fresh bit and requests another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // variables
        FilterCategory filterCategory = this.mPhoto;
        int titleResId = 0;

        final long maskDirtyFlag = (dirtyFlags & 0x3L);
        if (maskDirtyFlag != 0) {

            titleResId = filterCategory != null ? filterCategory.getTitleResId() : 0;
        }
        if (maskDirtyFlag != 0) {
            this.caption.setText(titleResId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (159 == variableId) {
            setPhoto((FilterCategory) variable);
        } else {
            return false;
        }
        return true;
    }
}
