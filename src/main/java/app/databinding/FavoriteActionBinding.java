/*
 * Binds a favorite row in an action menu to two variables: a CyleZoViewModel (image) that owns the
 * wishlist list, the repository and the disposables, and a FavoriteProductItemForActionMenu
 * (badge) that supplies text, an image chip and an observable expanded state. Setters and
 * observable callbacks OR bits into dirtyFlags. executeBindings clears those bits under the lock,
 * updates only the matching views, then runs the included loading cell's binding, whose state also
 * counts in hasPendingBindings and invalidateAll. The expanded state switches between the favorite
 * and remove buttons. Tapping remove asks the repository to delete the item and, on completion,
 * drops the row from the view model's list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.BelnolixTracker;
import app.catalogue.model2.CollectionProductIds;
import app.favorites.DeleteFailedHandler;
import app.favorites.CyleZoViewModel;
import app.favorites.FavoriteProductItemForActionMenu;
import app.favorites.IgnoreErrorHandler;
import app.favorites.UnitSupplier;
import app.productdetail.ProductDetailRepository;
import app.ui.ViewBindingsKt;
import callback.ClickListener;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

public final class FavoriteActionBinding extends ThumbnailBinding3 implements ClickListener.ClickHandler {

    /**
     * Seven mapped slots. The loading cell layout is included inside the root view (slot 0), and
     * its binding object lands in slot 5, which the constructor passes on as loadingCell.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "cell_favorite_action_menu_loading"}, new int[] {5}, new int[] { R.layout.cell_favorite_action_menu_loading});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is reserved for the view found by this id rather than by a binding tag.
        sViewsWithIds.put(R.id.itemRootView, 6);
    }

    /**
     * Bits: 0x1 loading cell changed, 0x2 expandedState changed, 0x4 new badge, 0x8 new image,
     * 0x20 full rebind from invalidateAll().
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public final ClickListener removeListener;

    public final ClickListener favoriteListener;

    public FavoriteActionBinding(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 7, sIncludes, sViewsWithIds));
    }

    private FavoriteActionBinding(View view, DataBindingComponent bindings, Object[] fields) {
        super(bindings, view, (ImageView) fields[1], (ImageView) fields[3], (ThreeImageBinding) fields[5], (ImageView) fields[4], (TextView) fields[2]);
        this.productImage.setTag(null);
        this.removeButton.setTag(null);
        // link the included loading cell to this binding
        ViewDataBinding loadingCellBinding = this.loadingCell;
        if (loadingCellBinding != null) {
            setContainedBinding(loadingCellBinding);
        }
        ((FrameLayout) fields[0]).setTag(null);
        this.favoriteButton.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick switches on the same ids these listeners are created with: 1 for remove and 2
        // for favorite.
        removeListener = new ClickListener(this, 1);
        favoriteListener = new ClickListener(this, 2);
        // Sets the flags to 0x20 and invalidates the loading cell. Every mask tested directly in
        // executeBindings includes 0x20, and the derived bits 0x400 and 0xc00 are set inside the
        // 0x24 branch.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so pending work there also counts as pending
        // here.
        if (loadingCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeLoadingCell((ThreeImageBinding) object, fieldId);
            }
            case 1 :
            {
                return onChangeBadgeExpanded((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets bit 0x1 and asks for a rebind; the final
     * executeBindingsOn call then runs the loading cell's own pass.
     */
    private boolean onChangeLoadingCell(ThreeImageBinding LoadingCell, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x26 but not 0x24, so toggling expandedState only swaps button visibility
     * and never refetches the badge's text or image.
     */
    private boolean onChangeBadgeExpanded(ObservableBoolean BadgeExpanded, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        // The included binding has its own flags, so it is invalidated separately and its full
        // rebind runs with this one.
        loadingCell.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setUnboundVariable() {
    }

    @Override
    public final void setImage(CyleZoViewModel Image) {
        this.mImage = Image;
        synchronized (this) {
            // The image model is read only in onClick. Bit 0x8 is in none of executeBindings'
            // masks, so the rebind this requests changes no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setBadge(FavoriteProductItemForActionMenu Badge) {
        this.mBadge = Badge;
        synchronized (this) {
            // Bit 0x4 is in masks 0x26 and 0x24, so a new badge re-reads its text, image chip and
            // expanded state; 77 is the id setVariable maps here.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void onClick(View __internalView, int callbackArg_0) {
        switch(callbackArg_0) {
            case 1 : {
                // localize variables for thread safety
                CyleZoViewModel image = this.mImage;
                FavoriteProductItemForActionMenu badge = this.mBadge;
                boolean imageJavaLangObjectNull = false;

                // Taps before the image model is set do nothing.
                imageJavaLangObjectNull = (image) != (null);
                if (imageJavaLangObjectNull) {
                    // The badge is marked selected and the menu status set to EMPTY before the
                    // removal is subscribed, so both change at tap time.
                    badge.getSelectedState().set(true);
                    image.updateStatus(CyleZoViewModel.ActionMenuStatus.EMPTY);
                    ProductDetailRepository repository = image.getProductUseCase();
                    CollectionProductIds ids = badge.getCollectionProductIds();
                    // Once removed, the row leaves the menu's list and the list is published again.
                    Completable removal = repository.removeFromWishlist(ids.getL1Id(), ids.getColorCode(), ids.getSizeCode(), ids.getPldCode(), null).doOnComplete(() -> {
                        image.getFavoriteItems().remove(badge);
                        image.getFavoriteItemsSubject().onNext(image.getFavoriteItems());
                    });
                    DeleteFailedHandler failedHandler = new DeleteFailedHandler(image);
                    // A failure first reaches DeleteFailedHandler through doOnError, and the
                    // subscriber's IgnoreErrorHandler receives it afterwards. UnitSupplier handles
                    // completion, which by then has already run the list update.
                    Disposable subscription = SubscribersKt.subscribeBy(removal.doOnError(failedHandler::invoke), IgnoreErrorHandler.INSTANCE, UnitSupplier.INSTANCE);
                    // Held in image.disposables together with the view model's other work.
                    CompositeDisposable compositeDisposable = image.disposables;
                    compositeDisposable.add(subscription);
                    // The analytics request is sent at once, whatever the outcome of the removal.
                    image.getBelnolixDataCollectionManager().sendRequest("APPPRODUCT", "wishlistremove_op", ids.getL1Id(), null);
                }
                break;
            }
            case 2 : {
                // the favorite button has no click action
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String badgeColorChip = null;
        java.lang.String badgeColorText = null;
        FavoriteProductItemForActionMenu badge = this.mBadge;
        boolean badgeIsRepresentative = false;
        ObservableBoolean badgeExpandedState = null;
        boolean badgeExpandedStatevalue = false;
        boolean badgeExpandedStatevalueBooleanFalse = false;
        int removeButtonViewVISIBLEViewINVISIBLE = 0;
        int favoriteButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.String badgePld = null;
        java.lang.String badgeSize = null;
        java.lang.String badgeGenderName = null;
        java.lang.String descriptionTextResourcesGetStringWishlistCellProductColorAge = null;
        java.lang.String badgedescriptionText = null;

        if ((dirtyFlags & 0x26L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {

                        if (badge != null) {
                            badgeColorChip = badge.getColorChip();
                            badgeIsRepresentative = badge.isRepresentative();
                        }
                    if((dirtyFlags & 0x24L) != 0) {
                        if(badgeIsRepresentative) {
                            // 0x800 marks a representative badge and 0x400 any other badge. These
                            // derived bits exist only in the local copy and decide which
                            // description fields are read below.
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                }

                if (badge != null) {
                    badgeExpandedState = badge.getExpandedState();
                }
                // Registration runs whenever 0x26 matches, so a new badge moves the listener to
                // its expanded state, or drops it when badge is null.
                updateRegistration(1, badgeExpandedState);

                if (badgeExpandedState != null) {
                    badgeExpandedStatevalue = badgeExpandedState.get();
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(badgeExpandedStatevalue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Expanded shows the favorite button and collapsed shows the remove button; the hidden
            // one keeps its layout space as INVISIBLE. Example: a null badge leaves expanded
            // false, so remove is VISIBLE and favorite is INVISIBLE.
            favoriteButtonViewVISIBLEViewINVISIBLE = badgeExpandedStatevalue ? View.VISIBLE : View.INVISIBLE;
            badgeExpandedStatevalueBooleanFalse = !badgeExpandedStatevalue;
            if((dirtyFlags & 0x26L) != 0) {
                if(badgeExpandedStatevalueBooleanFalse) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            removeButtonViewVISIBLEViewINVISIBLE = badgeExpandedStatevalueBooleanFalse ? View.VISIBLE : View.INVISIBLE;
        }
        // Reached only for a non-representative badge, whose description needs these three extra
        // fields.
        if ((dirtyFlags & 0x400L) != 0) {

                if (badge != null) {
                    badgePld = badge.getPld();
                    badgeSize = badge.getSize();
                    badgeGenderName = badge.getGenderName();
                }
        }
        // 0xc00 covers either derived bit, so the color text is read for both kinds of badge.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (badge != null) {
                    badgeColorText = badge.getColorText();
                }

                if ((dirtyFlags & 0x400L) != 0) {
                    descriptionTextResourcesGetStringWishlistCellProductColorAge = this.descriptionText.getResources().getString(R.string.wishlist_cell_product_color_age, badgeColorText, badgeGenderName, badgeSize, badgePld);
                }
        }
        // Example: a new non-representative badge shows the wishlist_cell_product_color_age format
        // filled with color text, gender name, size and pld, while a representative badge shows
        // its color text alone.
        if ((dirtyFlags & 0x24L) != 0) {

        if(badgeIsRepresentative) {
            badgedescriptionText = badgeColorText;
        }
        else {
            badgedescriptionText = descriptionTextResourcesGetStringWishlistCellProductColorAge;
        }
        }
        // Mask 0x24 leaves out the expanded bit, so expand toggles do not reload the image or the
        // description.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingsKt.loadProductImage(this.productImage, badgeColorChip, false, null, false, false, null);
            TextViewBindingAdapter.setText(this.descriptionText, badgedescriptionText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full rebind, and the constructor's invalidateAll
            // triggers one.
            this.removeButton.setOnClickListener(removeListener);
            this.favoriteButton.setOnClickListener(favoriteListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.removeButton.setVisibility(removeButtonViewVISIBLEViewINVISIBLE);
            this.favoriteButton.setVisibility(favoriteButtonViewVISIBLEViewINVISIBLE);
        }
        // Runs the included loading cell's pending bindings in the same pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(this.loadingCell);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 167 and 77 match the ids that each setter passes to notifyPropertyChanged.
        if (167 == variableId) {
            setImage((CyleZoViewModel) variable);
        } else if (77 == variableId) {
            setBadge((FavoriteProductItemForActionMenu) variable);
        } else {
            return false;
        }
        return true;
    }
}
