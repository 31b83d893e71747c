/*
 * Binds a row with a checkbox and a label to a ProductCode category and a ProductDetailViewModel
 * badge. The row counts as selected when the badge's observable length selection holds that same
 * category. Setters store a variable, set its dirty bit and request a rebind, and onFieldChange
 * sets bit 0x1 when the observed field changes. executeBindings snapshots and clears the flags
 * under the lock, then pushes checked state, colours and text to the views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.flow.ProductDetailViewModel;
import app.product.ProductCode;
import com.dorritor.sg.catalogue.R;

public final class FavoriteRowBindingImpl extends CheckboxItemBinding2  {

    /**
     * Dirty bits: 0x1 is the observed length selection, 0x2 the category, 0x4 the badge and 0x8 a
     * full refresh from invalidateAll. executeBindings adds 0x10 to 0x80 locally.
     */
    public long mDirtyFlags;

    public FavoriteRowBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FavoriteRowBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatCheckBox) bindings[2],
                (TextView) bindings[1]);
        // Every bit is set until invalidateAll narrows it to 0x8 at the end of construction.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(ProductCode Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setBadge(ProductDetailViewModel Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeBadgeLengthSelection((ObservableField<ProductCode>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks the row dirty; any other id returns false and
     * requests no rebind.
     */
    private boolean onFieldChangeBadgeLengthSelection(ObservableField<ProductCode> BadgeLengthSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.product.ProductCode category = this.mCategory;
        app.flow.ProductDetailViewModel badge1 = this.mBadge;
        // 0xf covers all four input bits, so any change re-evaluates the selection. For example,
        // after setCategory alone dirtyFlags is 0x2, which makes this non-zero.
        long labelDirtyFlags = dirtyFlags & 0xfL;
        java.lang.String categoryName = null;
        app.product.ProductCode labelLengthSelectionValue = null;
        boolean androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory = false;
        int labelTextColor;
        int labelBackgroundColor;
        if (labelDirtyFlags != 0) {
            // category != null ? category.name : null
            categoryName = (dirtyFlags & 0xaL) != 0 && category != null ? category.getName() : null;
            ObservableField<ProductCode> badgeLengthSelection;
            if (badge1 != null) {
                badgeLengthSelection = badge1.getLengthSelection();
            } else {
                badgeLengthSelection = null;
            }
            // Observes the field under local id 0 so that its changes reach onFieldChange. When
            // the badge or its field is missing, null is registered instead.
            updateRegistration(0, badgeLengthSelection);
            if (badgeLengthSelection != null) {
                labelLengthSelectionValue = (ProductCode) badgeLengthSelection.get();
            }
            // badge.lengthSelection.value == category
            if (labelLengthSelectionValue == category) {
                androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory = true;
            }
            if (labelDirtyFlags != 0) {
                if (androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory) {
                    // These bits record which colour branch was taken; the masks tested below
                    // (0xf, 0xa) do not include them.
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // A selected row gets white text on black; an unselected row gets black text on a
            // transparent background.
            labelTextColor = androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory
                    ? getColorFromResource(this.label, R.color.primary_white)
                    : getColorFromResource(this.label, R.color.primary_black);
            labelBackgroundColor = androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory
                    ? getColorFromResource(this.label, R.color.primary_black)
                    : getColorFromResource(this.label, android.R.color.transparent);
        } else {
            // These zeros are never applied, because the view updates below run under the same 0xf
            // mask.
            labelTextColor = 0;
            labelBackgroundColor = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checkBox, androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfLabelLengthSelectionEqualsCategory);
                this.label.setBackground(new ColorDrawable(labelBackgroundColor));
                this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.label, categoryName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those passed to notifyPropertyChanged by the two setters. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (77 == variableId) {
            setCategory((ProductCode) variable);
        } else if (163 == variableId) {
            setBadge((ProductDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
