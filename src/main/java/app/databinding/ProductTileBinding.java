/*
 * Binds a scanned product tile to a ScanProductItem and reports its removal through a
 * PersonalCheckoutViewModel when the icon is tapped. setFabricItem sets bit 0x1 and recomputes the
 * texts and image. setFabricGroup sets bit 0x2, which executeBindings does not read, because the
 * group is used only at click time. A full rebind (bit 0x4) redoes the texts and also attaches the
 * click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.scan.PersonalCheckoutViewModel;
import app.checkout.scan.ScanProductItem;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;

public final class ProductTileBinding extends FabricBinding implements ClickListener.ClickHandler {

    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    public ProductTileBinding(View view, DataBindingComponent bindingComponent) {
        // A null id map means the bound views are found by their binding tags. The 7 slots map to
        // the views passed below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProductTileBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view, (TextView) data[6], (CardView) data[0], (ImageView) data[1],
                (TextView) data[4], (TextView) data[5], (ImageView) data[2], (TextView) data[3]);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.badgeIcon.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 comes back to onClick, which treats any id the same way.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setFabricItem(ScanProductItem fabricItem) {
        this.mFabricItem = fabricItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 77 and 167 are the ids that setVariable routes to these two setters.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setFabricGroup(PersonalCheckoutViewModel fabricGroup) {
        this.mFabricGroup = fabricGroup;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int clickId) {
        PersonalCheckoutViewModel fabricSelected = this.mFabricGroup;
        ScanProductItem itemSelected = this.mFabricItem;
        // Without a group there is nowhere to report the removal, so the tap is dropped. Otherwise
        // the current item is pushed to the group's productRemoved stream.
        if ((fabricSelected != null ? 1 : 0) != 0) {
            fabricSelected.getProductRemoved().onNext(itemSelected);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String colorText;
        String quantityValue;
        String sizeText;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScanProductItem fabricItem = this.mFabricItem;
        // 0x5 is the new-item bit plus the full-rebind bit.
        long localFieldVariable = dirtyFlags & 0x5L;
        String text = null;
        if (localFieldVariable != 0) {
            int quantity;
            if (fabricItem != null) {
                imageUrl = fabricItem.getImageUrl();
                colorText = fabricItem.getColorLabel();
                quantity = fabricItem.amount;
                text = fabricItem.name;
                sizeText = fabricItem.getGenderAndSize();
            } else {
                imageUrl = null;
                sizeText = null;
                quantity = 0;
                colorText = null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // The label is the quantity prefix string from resources followed by the amount. For
            // example, an amount of 3 appends "3" to that prefix.
            stringBuilder.append(this.titleView.getResources().getString(R.string.text_quantity_colon));
            stringBuilder.append(String.valueOf(quantity));
            quantityValue = stringBuilder.toString();
        } else {
            quantityValue = null;
            sizeText = null;
            colorText = null;
            imageUrl = null;
        }
        if (localFieldVariable != 0) {
            TextViewBindingAdapter.setText(this.titleView, quantityValue);
            TextViewBindingAdapter.setText(this.labelView, colorText);
            TextViewBindingAdapter.setText(this.valueView, sizeText);
            // The item's image goes into badgeIcon at small thumbnail size.
            ViewBindingsKt.loadProductImage(this.badgeIcon, imageUrl, false, ProductImageType.THUMBNAIL_SMALL, false, false, null);
            TextViewBindingAdapter.setText(this.nameText, text);
        }
        // The listener object doesn't change, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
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
            // Assigns 0x4, dropping pending bits. 0x4 is inside the 0x5 mask, so the texts are
            // redone anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setFabricItem((ScanProductItem) variable);
        } else if (167 == variableId) {
            setFabricGroup((PersonalCheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
