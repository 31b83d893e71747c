/*
 * Binds a product-detail view model's colour section to a layout. One text view shows the selected
 * colour's display name, and another shows the colour error text, which fades in only when that
 * text has content. setItem and changes to the item's two ObservableFields set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and redraws only the
 * views whose bits are set. The two fields are registered inside executeBindings, so their changes
 * are observed only after a binding pass has run with the item set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductColorItem;
import app.productdetail.ProductDetailViewModel2;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;

public final class ColorListBinding extends ListSectionBinding {

    /**
     * Maps view ids to slots for views found by id rather than by binding tag. mapBindings fills
     * six slots, and these ids supply slots 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 item.selectedColorState, 0x2 item.colorErrorText, 0x4 item, 0x8 all
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.colorText, 3);
        sViewsWithIds.put(R.id.colorColon, 4);
        sViewsWithIds.put(R.id.colorRecycler, 5);
    }

    public ColorListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ColorListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Hands the two tagged text views and the recycler to the base class in the order its
        // constructor expects.
        super(root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[5], bindingComponent);
        final TextView colorColon = (TextView) bindings[4];
        final TextView colorText = (TextView) bindings[3];
        // Clearing the binding tags frees each view's tag for other use. The root then gets
        // R.id.dataBinding pointing back to this binding.
        this.firstTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the initial dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void setItem(ProductDetailViewModel2 Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new item reruns the selected-colour path
            // and the error-text path.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under variable id 163, the same id that setVariable accepts.
        notifyPropertyChanged(163);
        requestRebind();
    }

    /**
     * Local ids 0 and 1 match the indexes given to updateRegistration() for selectedColorState and colorErrorText
     * in executeBindings().
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedColorState((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemColorErrorText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelectedColorState(ObservableField ItemSelectedColorState, int fieldId) {
        // Only field id 0 marks the selected colour dirty. Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemColorErrorText(ObservableField ItemColorErrorText, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which feeds only the error-text path.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel2 item = this.mItem;
        String itemColorErrorText = null;
        String itemSelectedColorStateDisplayName = null;
        ObservableField itemColorErrorText2 = null;
        ObservableField itemSelectedColorState1 = null;
        ProductColorItem itemSelectedColorStateGet = null;
        boolean itemColorErrorText3 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the selected-colour bit, the item bit and the initial bit. If any of them
            // is set, the selected colour is read again from the item.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.selectedColorState
                    itemSelectedColorState1 = item.selectedColorState;
                }
                // Registers whichever field the item currently holds at local id 0, so its later
                // changes reach onFieldChange. With a null item, null is passed here and the
                // display name stays null.
                updateRegistration(0, itemSelectedColorState1);

                if (itemSelectedColorState1 != null) {
                    // read item.selectedColorState value
                    itemSelectedColorStateGet = (ProductColorItem) itemSelectedColorState1.get();
                }

                if (itemSelectedColorStateGet != null) {
                    // read item.selectedColorState value's displayName
                    itemSelectedColorStateDisplayName = itemSelectedColorStateGet.getDisplayName();
                }
            }
            // 0xe covers the error-text bit, the item bit and the initial bit.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.colorErrorText
                    itemColorErrorText2 = item.colorErrorText;
                }
                updateRegistration(1, itemColorErrorText2);

                if (itemColorErrorText2 != null) {
                    // read item.colorErrorText value
                    itemColorErrorText = (String) itemColorErrorText2.get();
                }

                // Bits 0x20 and 0x10 exist only in this local copy. 0x20 records a non-null error
                // text and 0x10 a null one, and only 0x20 is tested below.
                itemColorErrorText3 = (itemColorErrorText) != (null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemColorErrorText3) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxItemColorErrorTextGetIsEmpty = false;

        // For a non-null error text, the empty check is inverted into a has-content flag: "" gives
        // false and "Choose a colour" gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemColorErrorText != null) {
                androidxDatabindingViewDataBindingSafeUnboxItemColorErrorTextGetIsEmpty = itemColorErrorText.isEmpty();
            }

            androidxDatabindingViewDataBindingSafeUnboxItemColorErrorTextGetIsEmpty = !(androidxDatabindingViewDataBindingSafeUnboxItemColorErrorTextGetIsEmpty);
        }

        boolean itemColorErrorTextItemColorErrorTextGetNullIsEmptyAndBooleanFalse = false;

        if ((dirtyFlags & 0xeL) != 0) {
            // error text is shown only when it is present and not empty
            itemColorErrorTextItemColorErrorTextGetNullIsEmptyAndBooleanFalse = ((itemColorErrorText3) ? (androidxDatabindingViewDataBindingSafeUnboxItemColorErrorTextGetIsEmpty) : false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is written even when it will be hidden. A null, an empty and a non-empty
            // error text end up hidden, hidden and shown.
            TextViewBindingAdapter.setText(this.firstTextView, itemColorErrorText);
            ViewBindingsKt.animateVisibility(this.firstTextView, itemColorErrorTextItemColorErrorTextGetNullIsEmptyAndBooleanFalse, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item, a null field value or a colour with a null name all leave this null,
            // which clears the text.
            TextViewBindingAdapter.setText(this.secondTextView, itemSelectedColorStateDisplayName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x8 appears in every mask, so the first pass after invalidateAll() binds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is handled. Other ids return false so the caller knows this binding does not
        // take that variable.
        if (163 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
