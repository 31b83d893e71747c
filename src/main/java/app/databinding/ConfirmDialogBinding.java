/*
 * Binds a permission-rationale dialog layout to three variables: a Boolean selection flag, a
 * PermissionRationaleType that supplies text and image resource ids, and a
 * PermissionDialogViewModel that receives button clicks. Each setter stores its value, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits are set. Clicks reach onClick through two
 * ClickListener instances carrying ids 1 and 2. onClick reads mStockInfo at click time, which is
 * why the view-model bit updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

import callback.ClickListener;
import app.home.HomeViewModel;
import app.config2.SingletonHolder;
import app.permissions.PermissionDialogViewModel;
import app.permissions.PermissionRationaleType;
import app.ui.ViewBindingsKt;

public final class ConfirmDialogBinding
extends DetailHeaderBinding
implements ClickListener.ClickHandler {
    /**
     * Carries id 2 and is attached to subtitleView in executeBindings, so its clicks emit on
     * dismissEvents.
     */
    public final ClickListener confirmListener;
    /**
     * Carries id 1 and is attached to titleView, so its clicks emit on confirmEvents.
     */
    public final ClickListener rejectListener;
    /**
     * Pending-change bits are 1 for selection, 2 for rationale type, 4 for view model and 16 for a
     * full rebind; this object's monitor guards them.
     */
    public long dirtyFlags;

    public ConfirmDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: the root LinearLayout at 0 and the five bound views at 1-5, with no included
        // layouts and no id-only views.
        this(view, dataBindingComponent, ConfirmDialogBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    // Receives the views found by mapBindings, indexed by their binding position.
    private ConfirmDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] objectArray) {
        super(dataBindingComponent, view, (Toolbar) objectArray[1], (TextView) objectArray[4], (ImageView) objectArray[2], (TextView) objectArray[3], (TextView) objectArray[5]);
        // Every bit stays set until invalidateAll below narrows them to the full-rebind bit 16.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.toolbar.setTag(null);
        ((LinearLayout) objectArray[0]).setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        // Lets the data binding library look this binding up from its root view.
        view.setTag(R.id.dataBinding, this);
        // The ids given here select the branch taken in onClick.
        this.confirmListener = new ClickListener(this, 2);
        this.rejectListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void onClick(View view, int n) {
        // Id 1 comes from rejectListener and id 2 from confirmListener. Any other id is ignored,
        // and so is a click made while no view model is set.
        if (n != 1) {
            if (n == 2) {
                PermissionDialogViewModel permissionDialogViewModel = this.mStockInfo;
                if (permissionDialogViewModel != null) {
                    permissionDialogViewModel.dismissEvents.onNext(SingletonHolder.Companion.getINSTANCE());
                }
            }
        } else {
            PermissionDialogViewModel permissionDialogViewModel = this.mStockInfo;
            if (permissionDialogViewModel != null) {
                permissionDialogViewModel.confirmEvents.onNext(SingletonHolder.Companion.getINSTANCE());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // Snapshot and reset the bits together, so that a setter running meanwhile is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bl = this.mSelected;
        PermissionRationaleType permissionRationaleType = this.mProductInfo;
        // Bit 1 (selection) or bit 16 (full rebind).
        long l2 = l & 17;
        int confirmText = 0;
        boolean showReject;
        boolean showToolbar;
        if (l2 != 0) {
            // A null Boolean unboxes to false. Example: setSelected(true) gives l = 1, so
            // showReject is true, the toolbar is hidden and subtitleView is shown. Since l & 18 is
            // 0, the texts keep their current values.
            showReject = ViewDataBinding.safeUnbox(bl);
            showToolbar = ViewDataBinding.safeUnbox(!showReject);
        } else {
            showReject = false;
            showToolbar = false;
        }
        // Bit 2 (rationale type) or bit 16.
        long l3 = l & 18;
        int image;
        int message;
        int rejectText;
        // With no rationale type all four ids stay 0, and they are still passed to the views below
        // whenever bit 2 or 16 is set.
        if (l3 != 0 && permissionRationaleType != null) {
            rejectText = permissionRationaleType.getRejectText();
            image = permissionRationaleType.getImage();
            confirmText = permissionRationaleType.getConfirmText();
            message = permissionRationaleType.getMessage();
        } else {
            message = 0;
            image = 0;
            rejectText = 0;
        }
        if (l2 != 0) {
            ViewBindingsKt.animateVisibility(this.toolbar, showToolbar, null, null);
            ViewBindingsKt.animateVisibility(this.subtitleView, showReject, null, null);
        }
        // Listeners only need attaching on the full rebind after construction or invalidateAll.
        if ((16 & l) != 0) {
            this.titleView.setOnClickListener(this.rejectListener);
            this.subtitleView.setOnClickListener(this.confirmListener);
        }
        if (l3 != 0) {
            this.titleView.setText(confirmText);
            this.imageView.setImageResource(image);
            this.priceView.setText(message);
            this.subtitleView.setText(rejectText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already matches every update in
            // executeBindings.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
    }

    @Override
    public final void setSelected(Boolean bl) {
        this.mSelected = bl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 58 is the variable id that setVariable routes to setSelected.
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setProductInfo(PermissionRationaleType permissionRationaleType) {
        this.mProductInfo = permissionRationaleType;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public final void setStockInfo(PermissionDialogViewModel permissionDialogViewModel) {
        this.mStockInfo = permissionDialogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            setSelected((Boolean) variable);
        } else if (110 == variableId) {
            setProductInfo((PermissionRationaleType) variable);
        } else if (163 == variableId) {
            setStockInfo((PermissionDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
