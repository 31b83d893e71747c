/*
 * Binds a footer row. The title text comes from itemState, the divider's visibility is animated
 * from selected, and a tap on the footer container calls onViewMoreClicked on productInfo with the
 * current detailState. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then reapplies only the views whose bits are set, and the constructor's
 * invalidateAll() makes the first pass attach the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.LinkListData;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemFooterBinding extends SectionHeaderBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 1 productInfo, 2 itemState, 4 detailState, 8 selected, 16 full pass from invalidateAll(). Bits 1
     * and 4 feed only onClick, so they change no view.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout footerContainer;
    public final ClickListener clickListener;

    public ItemFooterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFooterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the divider and slot 1 the title view, both handed to the base class that owns
        // those fields; slot 0 is the container kept here.
        super(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        this.divider.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.footerContainer = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        // Stores this binding in the root's dataBinding tag so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        return false;
    }

    @Override
    public final void setDetailState(HeaderBanner detailState) {
        this.mDetailState = detailState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 29, 77, 131 and 167 are the property ids that notifyPropertyChanged reports and that
        // setVariable routes back to these setters.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setItemState(LinkListData itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void setProductInfo(HomeViewModel2 productInfo) {
        this.mProductInfo = productInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        HomeViewModel2 className = this.mProductInfo;
        // detailState is read at tap time, so the latest setDetailState applies without waiting
        // for executeBindings().
        HeaderBanner detailState = this.mDetailState;
        // Without productInfo the tap is ignored; a null detailState is still passed through.
        if (className != null) {
            className.onViewMoreClicked(detailState);
        }
    }

    @Override
    public final void executeBindings() {
        String title;
        boolean selected;
        long dirtyFlags2;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so later setter calls mark a
            // fresh pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkListData itemState = this.mItemState;
        Boolean selected2 = this.mSelected;
        // Mask 18 is 16|2, so the title is read only on a full pass or after setItemState; with no
        // itemState it is null, and setText then clears the text.
        if ((18 & dirtyFlags2) == 0 || itemState == null) {
            title = null;
        } else {
            title = itemState.getTitle();
        }
        // Mask 24 is 16|8, and safeUnbox turns a null selected into false. Example:
        // setSelected(true) alone gives dirtyFlags2 8, so mask 24 matches and the divider gets
        // true, while mask 18 does not match and the title is left untouched.
        if ((24 & dirtyFlags2) != 0) {
            selected = ViewDataBinding.safeUnbox(selected2);
        } else {
            selected = false;
        }
        if ((dirtyFlags2 & 24) != 0) {
            ViewBindingsKt.animateVisibility(this.divider, selected, null, null);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // Only invalidateAll() sets bit 16, so the listener is attached once.
            this.footerContainer.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 18) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken.
        if (29 == variableId) {
            setDetailState((HeaderBanner) variable);
        } else if (77 == variableId) {
            setItemState((LinkListData) variable);
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
