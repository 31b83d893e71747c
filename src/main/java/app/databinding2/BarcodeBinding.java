/*
 * Binds a barcode card whose views show a brightness icon, two label icons, a barcode image and
 * its number, and forwards card clicks to a view model. Construction maps the views into slots,
 * tags the root and marks the binding dirty. The next pass sees the dirty bit and installs one
 * shared click listener on the card. setVariable only stores the model, and onClick reads that
 * field at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;

public final class BarcodeBinding extends BarcodeCardBindingBase implements ClickListener.ClickHandler {
    
    /**
     * Slot 0 of the mapped array is always the root, so the view slots start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll call replaces this with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickHandler;
    public PaymentCardViewModel mViewModel;

    static {
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.brightness, 1);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.icon_kana, 2);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.icon_en, 3);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.barcode, 4);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.barcode_number, 5);
    }

    public BarcodeBinding(View v, DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 6, null, viewIdMap));
    }

    private BarcodeBinding(View v, DataBindingComponent component, Object[] bindings) {
        // The slots are reordered to fit the base constructor: 1 brightness, 4 barcode, 2 and 3
        // the icons, 5 the number text and 0 the root card.
        super(v
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            , component
        );
        final CardView groupHolder
             = CardView.class
             .cast(this.cardView);
        groupHolder.setTag(null);
        // Stores the binding on its root view so it can be looked up from that view later.
        v.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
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
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
                this.cardView.setOnClickListener(clickHandler);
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
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // When there is no view model the click is ignored.
        PaymentCardViewModel viewModelLocal = this.mViewModel;
        boolean viewModelNotNull = viewModelLocal != null;
        if (viewModelNotNull) {
            viewModelLocal.emitCardState();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is stored without a dirty bit because executeBindings never reads it. Any
        // other id returns false.
        if (167 == variableId) {
            this.mViewModel = (PaymentCardViewModel) variable;
        } else {
            return false;
        }
        return true;
    }
}
