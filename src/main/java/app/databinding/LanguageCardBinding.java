/*
 * Binds a card that shows a barcode image and spaced barcode text built from a price model's name
 * field, and fades the card in or out from a selected flag. Each setter stores its variable, sets
 * one dirty bit and requests a rebind. A change to the observed name field sets its own bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock, then runs only
 * the view updates whose masks overlap them, so unrelated changes do not redraw the image or text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.catalogue.factory.MembershipViewModel;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class LanguageCardBinding extends ChipCardBinding {
    /**
     * Views found by ID fill binding slots 3 and 4; slots 0 to 2 come from tagged views in the
     * layout and are the ones passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 name field changed, 0x2 quantity, 0x4 position, 0x8 price, 0x10 selected, 0x20
     * full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.icon_kana, 3);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.icon_en, 4);
    }

    public LanguageCardBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots are mapped, matching the indexes the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LanguageCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            );
        // The layout tags used to find these views during mapping are cleared; the root instead
        // stores this binding under the dataBinding id so the binding can be looked up from the
        // view.
        this.thumbnail.setTag(null);
        this.label.setTag(null);
        this.card.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is needed, because every mask in executeBindings contains it, so a full
            // pass rebinds all three views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with this variable's property id, the same id setVariable
        // accepts, before the rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
    @Override
    public final void setPrice(MembershipViewModel price) {
        this.mPrice = price;
        synchronized (this) {
            // Bit 0x8 is in both the image mask 0x2f and the text mask 0x29, and the next pass
            // moves the name field observation to the new price.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches the updateRegistration() call for priceLabel in executeBindings().
                return onChangePriceLabel((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceLabel(ObservableField priceLabel, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField reports on set, so only that
        // marks the name as dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter or field change arriving during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer quantity = this.mQuantity;
        Integer position = this.mPosition;
        MembershipViewModel price = this.mPrice;
        Boolean selected = this.mSelected;
        // Mask 0x2f is name field, quantity, position, price and full invalidation, everything the
        // barcode image uses. Example: after only setSelected the flags are 0x10, this is 0, and
        // neither the thumbnail nor the label is touched.
        long labelFlags = 0x2fL & dirtyFlags;
        boolean cardVisible = false;
        int quantitySafeUnbox;
        int positionSafeUnbox;
        String priceLabelValue;
        if (labelFlags != 0L) {
            // safeUnbox turns a null Integer into 0, so the image helper always receives plain
            // ints.
            quantitySafeUnbox = ViewDataBinding.safeUnbox(quantity);
            positionSafeUnbox = ViewDataBinding.safeUnbox(position);
            ObservableField priceLabel;
            if (price != null) {
                priceLabel = price.getNameState();
            } else {
                priceLabel = null;
            }
            // Slot 0 now observes the current price's name field; passing null when price is null
            // drops the previous observation.
            updateRegistration(0, priceLabel);
            if (priceLabel != null) {
                priceLabelValue = (String) priceLabel.get();
            } else {
                priceLabelValue = null;
            }
        } else {
            priceLabelValue = null;
            quantitySafeUnbox = 0;
            positionSafeUnbox = 0;
        }
        // Mask 0x30 is selected plus full invalidation, so a selection change alone rebinds only
        // the card.
        long selectedFlags = 0x30L & dirtyFlags;
        if (selectedFlags != 0L) {
            // The card is shown while not selected.
            cardVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(selected));
        }
        if (labelFlags != 0L) {
            ViewBindingsKt.setBarcodeImage(this.thumbnail, priceLabelValue, positionSafeUnbox, quantitySafeUnbox);
        }
        // Mask 0x29 leaves out quantity and position because the text uses only the name. Example:
        // setPosition alone gives flags 0x4, which redraws the image but not the label.
        if ((dirtyFlags & 0x29L) != 0L) {
            ViewBindingsKt.setSpacedBarcodeText(this.label, priceLabelValue);
        }
        if (selectedFlags != 0L) {
            ViewBindingsKt.animateVisibility(this.card, cardVisible, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not declare return false so the caller can tell the variable was
        // not applied.
        if (9 == variableId) {
            setQuantity((Integer) variable);
        } else if (10 == variableId) {
            setPosition((Integer) variable);
        } else if (75 == variableId) {
            setSelected((Boolean) variable);
        } else if (167 == variableId) {
            setPrice((MembershipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
