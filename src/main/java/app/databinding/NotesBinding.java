/*
 * Binds a notes section to the index observable of a ProductDetailViewModel2. A zero index shows
 * the alteration list, and a positive one shows the quantity-notes text instead. The observable
 * sits in slot 0, so its changes come back through onFieldChange. Any of the three dirty bits
 * makes executeBindings recompute both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;

public final class NotesBinding extends ListItemBinding {

    /**
     * Maps the quantity and alteration note ids to mapBindings slots 3 and 4. The constructor
     * reads the root, the RecyclerView and the quantity text from slots 0 to 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final TextView quantityNotes;

    static {
        viewIds.put(R.id.quantity_notes, 3);
        viewIds.put(R.id.alteration_notes, 4);
    }

    public NotesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private NotesBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        // The RecyclerView goes to the superclass, which exposes it as recyclerView.
        super(view, (RecyclerView) data[1], bindingComponent);
        ((ConstraintLayout) data[0])
                .setTag(null);
        this.quantityNotes = (TextView) data[2];
        this.quantityNotes.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setProduct(ProductDetailViewModel2 productViewModel) {
        this.mProduct = productViewModel;
        synchronized (this) {
            // Bit 0x2 means a new product. A() raises 0x1 when the observed field changes, and invalidateAll()
            // sets 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int notesColor;
        String notesString;
        boolean quantityNotesDetail;
        boolean alterationVisible;
        ObservableField localObservableField;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 productViewModel = this.mProduct;
        long bindingMask = dirtyFlags & 0x7L;
        notesColor = 0;
        notesString = null;
        quantityNotesDetail = false;
        alterationVisible = false;
        boolean isQuantityNotes = false;
        if (bindingMask != 0) {
            if (productViewModel != null) {
                localObservableField = productViewModel.getIndexState();
            } else {
                localObservableField = null;
            }
            updateRegistration(0, localObservableField);
            // safeUnbox turns a missing field or a null value into 0, so a null product shows the
            // list and hides the notes text.
            int hasEditPdp = ViewDataBinding.safeUnbox(localObservableField != null ? (Integer) localObservableField.get() : null);
            alterationVisible = hasEditPdp == 0;
            // A negative value matches neither case, so both views are hidden and the text is
            // empty.
            isQuantityNotes = hasEditPdp > 0;
            if (bindingMask != 0) {
                if (isQuantityNotes) {
                    // Bit 0x10 is set in the local copy only for a positive value, and it gates
                    // the getString lookup below, so zero and negative values do not reach it.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The same number feeds the getString lookup. For example, an index of 0 yields
            // alterationVisible true, no 0x10 bit and an empty notes text.
            notesColor = hasEditPdp;
            quantityNotesDetail = isQuantityNotes;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            notesString = getRoot().getContext().getString(notesColor);
        }
        // The combined mask is checked again. When nothing relevant changed, notesString becomes
        // null, but no view is touched in that case.
        bindingMask = dirtyFlags & 0x7L;
        if (bindingMask != 0) {
            if (!quantityNotesDetail) {
                notesString = "";
            }
        } else {
            notesString = null;
        }
        if (bindingMask != 0) {
            isQuantityNotes = quantityNotesDetail;
            // Text and both visibilities are written together in one pass, so they stay consistent
            // with the current index.
            TextViewBindingAdapter.setText(this.quantityNotes, notesString);
            ViewBindingsKt.animateVisibility(this.quantityNotes, isQuantityNotes, null, null);
            ViewBindingsKt.animateVisibility(this.recyclerView, alterationVisible, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so a full rebind recomputes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the index field, is registered. Its whole-value change (fieldId 0) sets bit
        // 0x1.
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setProduct((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
