/*
 * Binds a list card to a VariantSelectionViewModel. The title shows the model's size text, the
 * subtitle shows its color text, and the recycler is configured once. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later swaps the flags for zero and updates only the views whose bits are set.
 * The two texts live in ObservableFields, which executeBindings re-registers whenever it reads
 * them, so later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quamenix.design.widget.AutoFitRecyclerView;
import com.dorritor.sg.catalogue.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.flow.VariantSelectionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardListBinding extends RecyclerBinding8 {

    /**
     * Maps the layout ids that have no binding expression to slots 4 to 6 of the seven-slot array
     * that mapBindings fills; slots 0 to 3 hold the card root, subtitle, title and recycler.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is a colorText change, 2 a sizeText change, 4 a new list model and 8 a full rebind;
     * the constructor replaces the initial -1 with 8 through invalidateAll().
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_content, 4);
        sViewsWithIds.put(R.id.title_border, 5);
        sViewsWithIds.put(R.id.items_layout, 6);
    }

    public CardListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the super constructor.
    private CardListBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[1], (AutoFitRecyclerView) bindings[3]);
        // Clears the tag each view carried so mapBindings could find it.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((RecyclerBinding8) this).recyclerView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is colorText and 1 is sizeText, as registered in executeBindings(). Any other id is
        // ignored.
        if (localFieldId == 0) {
            return onColorTextChange(fieldId, (ObservableField) object);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onSizeTextChange(fieldId, (ObservableField) object);
    }

    private boolean onColorTextChange(int fieldId, ObservableField colorText) {
        // ObservableField reports a change of its own value with field id 0, so any other id
        // leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSizeTextChange(int fieldId, ObservableField sizeText) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setListModel(VariantSelectionViewModel variantSelectionViewModel) {
        ((RecyclerBinding8) this).mListModel = variantSelectionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 163 is the same variable id that setVariable routes here.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String colorText;
        ObservableField colorField;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VariantSelectionViewModel variantSelectionViewModel = ((RecyclerBinding8) this).mListModel;
        String sizeText = null;
        // Mask 15 covers all four bits. Mask 13 is bits 8, 4 and 1, so color is re-read on a
        // colorText change, a new model or a full rebind; mask 14 is bits 8, 4 and 2 for size.
        // Example: only sizeText changed, so dirtyFlags is 2; 2 & 13 is 0, so color stays null and
        // the subtitle is not touched, while 2 & 14 is 2, so the title updates.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (variantSelectionViewModel != null) {
                    colorField = variantSelectionViewModel.getColorText();
                } else {
                    colorField = null;
                }
                // Registers the field as local field 0 so its changes reach onColorTextChange;
                // with a null model the field is null and the old registration is dropped.
                updateRegistration(0, colorField);
                if (colorField != null) {
                    colorText = (String) colorField.get();
                } else {
                    colorText = null;
                }
            } else {
                colorText = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField sizeField = variantSelectionViewModel != null ? variantSelectionViewModel.getSizeText() : null;
                updateRegistration(1, sizeField);
                if (sizeField != null) {
                    sizeText = (String) sizeField.get();
                }
            }
        } else {
            colorText = null;
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleView, sizeText);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, colorText);
        }
        // Only a full rebind sets bit 8, so this runs once after construction or after
        // invalidateAll().
        if ((dirtyFlags & 8) != 0) {
            ((RecyclerBinding8) this).recyclerView.setHasFixedSize(false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (163 == variableId) {
            setListModel((VariantSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
