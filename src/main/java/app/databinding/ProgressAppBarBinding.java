/*
 * Binds a coupon list screen. An observed lock flag in the CouponViewModel shows or hides the
 * toolbar with an animation, its loading counter drives an included progress bar, and list
 * scrolling reports item positions back to a HomeViewModel. Each observable has a registration
 * slot whose change sets one dirty bit, and each setter sets its own bit. executeBindings tests
 * masks over a snapshot of the bits, so each view is touched only when one of its inputs changed
 * or a full rebind is due. Item callbacks read the page view model at the moment they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;
import app.coupon2.CouponViewModel;
import app.ui.ViewBindingsKt;
import callback.ItemClickCallback;
import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import viewmodel.UseCaseViewModel;

import com.google.android.material.appbar.AppBarLayout;

public final class ProgressAppBarBinding extends FragmentCouponListBinding implements ItemClickCallback.ItemClickListener {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Callback with id 1, handed to the list's scroll listener. It delivers positions to
     * onItemClick.
     */
    public final ItemClickCallback itemClickCallback;

    // One bit per observed field and variable; 0x20 forces a full rebind.
    public long dirtyFlags = -1;

    public ProgressAppBarBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_INDEX));
    }


    private ProgressAppBarBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ProgressBarBinding) bindings[4], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        // appBarContent is assigned by the superclass constructor from slot 4, so it can only be
        // registered after super returns.
        setContainedBinding(this.appBarContent);

        couponList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        toolbar.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Created before invalidateAll, so the first binding pass has a listener to attach.
        itemClickCallback = new ItemClickCallback(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId)
    {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            return false;
            case 1: {
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            return false;
            case 2: {
                UseCaseViewModel.LoadingCounter loadingCounter = (UseCaseViewModel.LoadingCounter) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setPageInfo(final HomeViewModel pageInfo) {

        this.mPageInfo = pageInfo;
        synchronized (this) {
            // Bit 16 is in none of the masks in executeBindings. The page view model feeds no view
            // and is read only when onItemClick runs.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setProductList(final CouponViewModel productList) {

        this.mProductList = productList;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onItemClick(final int position) {
        // Reading mPageInfo at click time means a later setPageInfo takes effect without a rebind.
        // While it is null, positions are dropped.
        final HomeViewModel pageInfo = this.mPageInfo;
        boolean vmNotNull = pageInfo != null;
        if (vmNotNull) {
            pageInfo.selectIndex(position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CouponViewModel productList = this.mProductList;
        boolean toolbarVisible = false;
        boolean isLoading = false;

        // 0x2D is bits 1, 4, 8 and 32. A change to the lock flag, the loading counter or the view
        // model, or a full rebind, enters here; bit 2 or bit 16 alone does not.
        if ((dirtyFlags & 0x2DL) != 0) {

            // 0x29 is 1 | 8 | 32. For example, setProductList leaves flags at 8, which passes, so
            // the lock flag is re-read and re-registered.
            if ((dirtyFlags & 0x29L) != 0) {

                    {

                        final ObservableBoolean vmLockFlag = productList != null ? productList.lockFlag : null;
                        // Slot 0 now watches the current lock flag, and its changes set bit 1. A
                        // null view model or flag yields false.
                        updateRegistration(0, vmLockFlag);


                        toolbarVisible = vmLockFlag != null ? vmLockFlag.get() : false;
                    }
            }
            if ((dirtyFlags & 0x2CL) != 0) {

                    {

                        final ObservableBoolean vmLoadingCounter = productList != null ? productList.loadingCounter : null;
                        // Slot 2 maps to bit 4, so a loading change re-reads only this value and
                        // leaves the toolbar alone.
                        updateRegistration(2, vmLoadingCounter);


                        isLoading = vmLoadingCounter != null ? vmLoadingCounter.get() : false;
                    }
            }
        }
        if ((dirtyFlags & 0x2CL) != 0) {

                this.appBarContent.setLoading(isLoading);
        }
        // Only a full rebind attaches the scroll listener, so ordinary updates do not attach it
        // again.
        if ((dirtyFlags & 0x20L) != 0) {

                ViewBindingsKt.addScrollListener(this.couponList, itemClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Passes false whenever the view model or its lock flag is null.
                ViewBindingsKt.animateVisibility(this.toolbar, toolbarVisible, null, null);
        }
        executeBindingsOn(appBarContent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 32 lies in every mask tested in executeBindings, so each view is rebound on
                // the next pass.
                dirtyFlags = 0x20L;
        }
        appBarContent.invalidateAll();
        requestRebind();
    }

    static {
        INCLUDES = new IncludedLayouts(6);

        INCLUDES.setIncludes(1, new String[]{"view_progressbar"}, new int[]{4}, new int[]{R.layout.view_progressbar});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.app_bar, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 sets the page view model and 163 the coupon view model. Any other id returns
        // false.
        if (12 == variableId) {
            setPageInfo((HomeViewModel) variable);
        } else if (163 == variableId) {
            setProductList((CouponViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
