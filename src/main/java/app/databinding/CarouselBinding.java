/*
 * Binds a banner carousel layout to three variables: ticker view data, a selected flag and a home
 * view model handler. Each setter stores its value, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * inputs changed. The handler's errorState observable is registered as local field 0, so its
 * changes arrive through onFieldChange and also mark the binding dirty. Taps on the icon and on
 * the count text go through two ClickListener instances to onClick, which tells them apart by id 1
 * or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsTracker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.HomeViewModel2;
import app.catalogue.model.MediaBannerFloatingTicker;
import app.ui.ViewBindingsKt;

public final class CarouselBinding extends BannerPagerBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that have no binding expressions to slots 4 to 6 of the seven-slot
     * array filled by mapBindings, so those views get array slots too.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.imagePlaceHolder, 4);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.view_pager, 5);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.indicator, 6);
    }

    public final ConstraintLayout container;
    public final TextView countText;
    public final ClickListener leftClickListener;
    public final ClickListener rightClickListener;
    /**
     * Dirty bits are 1 for errorState, 2 for viewData, 4 for selected, 8 for handler and 16 for a
     * full rebind. Bits 32 to 256 only ever live in the local copy inside executeBindings.
     * Starting at -1 marks every bit until invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public CarouselBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 2 is the image the base class exposes as icon, and slots 6 and 5 are the indicator and
     * the pager. Slots 1 and 3 become container and countText here, and slot 0 is the root layout.
     */
    private CarouselBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (RadioGroup) bindings[6],
                (ViewPager2) bindings[5]);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        container = (ConstraintLayout) bindings[1];
        container.setTag(null);
        countText = (TextView) bindings[3];
        countText.setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // The ids 1 and 2 given here are what onClick receives to tell an icon tap from a count
        // text tap.
        leftClickListener = new ClickListener(this, 1);
        rightClickListener = new ClickListener(this, 2);
        // This call comes last because it sets the full-rebind bit, so the first executeBindings
        // wires the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHandlerErrorState((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHandlerErrorState(ObservableBoolean handlerErrorState, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the framework a rebind is needed. Bit 1 falls inside mask
                // 29, so the next pass recomputes the container's visibility.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewData(MediaBannerFloatingTicker viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setHandler(HomeViewModel2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onClick(View v, int id) {
        if (id == 1) {
            HomeViewModel2 viewModel = mHandler;
            boolean notError = viewModel != null;
            if (notError) {
                // errorState is cleared before the refresh is requested. Because it is registered
                // as local field 0, clearing it marks the binding dirty, and the next pass hides
                // the container.
                viewModel.errorState.set(false);
                viewModel.getHomeUseCase().refreshCatalogue();
            }
        } else if (id == 2) {
            MediaBannerFloatingTicker link = mViewData;
            HomeViewModel2 viewModel = mHandler;
            boolean notError = viewModel != null;
            if (notError) {
                String trackingName = link.getAnalyticsEventCategory();
                // A null category becomes empty. Category "promo" with label "sale" gives
                // "promo_sale", and a null category gives "_sale".
                String label = (trackingName == null ? "" : trackingName) + "_" + link.getAnalyticsEventLabel();
                // The same label goes to both analytics managers before the ticker is pushed to
                // selectTickerEvent for the view model's subscribers.
                viewModel.getAnalyticsManager().sendEvent("CMS", "Click", label, 0L, null, null, null, null,
                        null, "TOP", null, null, null, null);
                viewModel.getFirebaseAnalyticsManager().sendUaEvent("cms", "click_cms_content", label, null, "shop_top", null,
                        null, null, null, null, null, null, null, null, null, null, null, null);
                viewModel.selectTickerEvent.onNext(link);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaBannerFloatingTicker bannerViewData = mViewData;
        Boolean boxingBooleanValue = mSelected;
        HomeViewModel2 viewModel = mHandler;
        // Mask 18 is viewData or a full rebind. It gates everything read from the ticker: the
        // close flag, the link and the message.
        long bannerDirty = dirtyFlags & 18L;
        int countTextNoticeableCountTextTextDisabled = 0;
        String bannerViewDataLink;
        String bannerViewDataMessage;
        boolean safeUnboxBoolean1;
        boolean bannerViewDataLinkNull;
        if (bannerDirty != 0L) {
            Boolean bannerViewDataEnableClose;
            if (bannerViewData != null) {
                bannerViewDataEnableClose = bannerViewData.getEnableClose();
                bannerViewDataLink = bannerViewData.getLinkUrl();
                bannerViewDataMessage = bannerViewData.getMessage();
            } else {
                bannerViewDataMessage = null;
                bannerViewDataEnableClose = null;
                bannerViewDataLink = null;
            }
            // safeUnbox turns a null enableClose into false, so the icon is hidden when the ticker
            // or its flag is missing.
            safeUnboxBoolean1 = ViewDataBinding.safeUnbox(bannerViewDataEnableClose);
            bannerViewDataLinkNull = bannerViewDataLink == null;
            if (bannerDirty != 0L) {
                if (bannerViewDataLinkNull) {
                    // Bits 64 and 32 record which branch the link took. Only 32 is read again
                    // below, to decide whether isEmpty is checked.
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            safeUnboxBoolean1 = false;
            bannerViewDataLinkNull = false;
            bannerViewDataMessage = null;
            bannerViewDataLink = null;
        }
        boolean safeUnboxBoolean;
        // Mask 29 covers errorState, selected, handler and a full rebind, which are the inputs of
        // the container's visibility.
        if ((dirtyFlags & 29L) != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(boxingBooleanValue);
            ObservableBoolean errorState;
            if (viewModel != null) {
                errorState = viewModel.errorState;
            } else {
                errorState = null;
            }
            // errorState is re-registered as local field 0 on each pass, so a new handler's
            // observable replaces the old one and a null handler drops the listener.
            updateRegistration(0, errorState);
            // The container is shown only when selected is true and errorState is set. A null
            // Boolean or a null handler counts as false.
            safeUnboxBoolean = ViewDataBinding.safeUnbox(selectedValue & (errorState != null ? errorState.get() : false));
        } else {
            safeUnboxBoolean = false;
        }
        // Example: link "" sets bit 32 and isEmpty gives true, while link "x" gives false. A null
        // link skips isEmpty and is turned to true just below.
        boolean bannerViewDataLinkEmpty = (32L & dirtyFlags) != 0L && bannerViewDataLink != null
                ? bannerViewDataLink.isEmpty() : false;
        long linkDirty = dirtyFlags & 18L;
        if (linkDirty != 0L) {
            // a missing link counts as an empty one
            if (bannerViewDataLinkNull) {
                bannerViewDataLinkEmpty = true;
            }
            if (linkDirty != 0L) {
                dirtyFlags |= bannerViewDataLinkEmpty ? 256L : 128L;
            }
            // An empty or missing link draws the message in text_disabled, and any other link
            // draws it in noticeable.
            countTextNoticeableCountTextTextDisabled = ViewDataBinding.getColorFromResource(countText,
                    bannerViewDataLinkEmpty ? com.dorritor.sg.catalogue.R.color.text_disabled
                            : com.dorritor.sg.catalogue.R.color.noticeable);
        }
        // Listeners are attached only on a full rebind, because the ClickListener objects never
        // change.
        if ((dirtyFlags & 16L) != 0L) {
            this.icon.setOnClickListener(leftClickListener);
            countText.setOnClickListener(rightClickListener);
        }

        if ((dirtyFlags & 18L) != 0L) {
            // The icon's visibility follows the close flag. The message text and its color are
            // refreshed under the same mask.
            ViewBindingsKt.animateVisibility(this.icon, safeUnboxBoolean1, null, null);
            TextViewBindingAdapter.setText(this.countText, bannerViewDataMessage);
            countText.setTextColor(countTextNoticeableCountTextTextDisabled);
        }
        if ((dirtyFlags & 29L) != 0L) {
            ViewBindingsKt.animateVisibility(this.container, safeUnboxBoolean, null, null);
        }
    }

    /**
     * Returns true only for the three variable ids this binding handles, and false for any other
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            setViewData((MediaBannerFloatingTicker) variable);
        } else if (140 == variableId) {
            setSelected((Boolean) variable);
        } else if (163 == variableId) {
            setHandler((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
