/*
 * Binds one sales ranking product row. An Item supplies the image, name, colour chips, flags,
 * price and favourite state; productInfo supplies two feature switches; and position fills the
 * subtitle text. The item's favourite ObservableBoolean is registered in slot 0, so toggling it
 * marks bit 1 and rebinds only the check box. Taps on the row log an analytics event and emit a
 * product event, and taps on the check box toggle the wishlist.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker3;
import app.home.HomeViewModel2;
import app.product.Item;
import app.product.ProductFlag2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SalesRankingItemBinding extends ProductItemBaseBinding implements ClickListener.ClickHandler {
    /**
     * Bits: 1 favourite observable, 2 productInfo, 4 item, 8 position, 16 full pass from
     * invalidateAll(). Bits 32 and 64 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickListener productClickListener;
    public final ClickListener wishlistClickListener;

    public SalesRankingItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private SalesRankingItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Nine slots: slot 0 is the row's ConstraintLayout, kept here, and the other eight go to
        // the base class that owns the named views.
        super(bindingComponent, root, (ChipImagesView) bindings[4], (FavoriteCheckBox) bindings[3], (FlagView) bindings[8], (FlagView) bindings[6], (PriceView) bindings[7], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        this.chipImages.setTag((Object) null);
        this.favoriteCheckBox.setTag((Object) null);
        this.primaryFlag.setTag((Object) null);
        this.secondaryFlag.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick.
        this.productClickListener = new ClickListener(this, 1);
        this.wishlistClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int propertyId) {
        switch (index) {
            case 0:
                return onObserveItemIsFavorite((ObservableBoolean) observable, propertyId);
            default:
                return false;
        }
    }

    private boolean onObserveItemIsFavorite(ObservableBoolean isFavoriteObservable, int propertyId) {
        // ObservableBoolean.set notifies with property id 0, so only that id marks bit 1.
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setProductInfo(HomeViewModel2 productInfo) {
        this.mProductInfo = productInfo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 50, 77 and 119 are also the ids that setVariable routes back to these setters.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setItem(Item item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    // sourceId 1 is the whole item, 2 the favorite check box
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        HomeViewModel2 className;
        Item item2;
        switch (sourceId) {
            case 1:
                className = this.mProductInfo;
                item2 = this.mItem;
                if (className != null) {
                    className.getClass();
                    // Throws when no item is set, instead of ignoring the tap.
                    Intrinsics.checkNotNullParameter(item2, "item");
                    // 524264 marks the arguments left at their defaults
                    className.getFirebaseAnalyticsManager().sendUaEvent("sales_ranking", "click_product", item2.getL1Id(), null, className.getPageTypeState().get(), null, null, null, null, null, null, null, null, null, null, null, null, null);
                    String str = item2.getProductId();
                    // The product id must be non-null or this throws; a null L2 id is sent as an
                    // empty string.
                    Intrinsics.checkNotNull(str);
                    String str2 = item2.getL1Id();
                    String str3 = item2.getL2Id();
                    if (str3 == null) {
                        str3 = "";
                    }
                    // The last argument labels this screen as the event source.
                    className.emitProductEvent(str, str2, str3, item2.getPriceGroupSequence(), "ProductSalesRanking");
                    return;
                }
                return;
            case 2:
                className = this.mProductInfo;
                item2 = this.mItem;
                if (className != null) {
                    // mItem is passed as it is, null included.
                    className.toggleWishlist(item2, "ranking");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass are kept for the next one.
            this.dirtyFlags = 0L;
        }
        HomeViewModel2 homeViewModel2 = this.mProductInfo;
        Item item2 = this.mItem;
        Integer num = this.mPosition;
        boolean isNewHomeEnabled;
        boolean isBelnolixEnabled;
        // Mask 22 is 16|4|2. After setItem alone, dirtyFlags2 is 4: 22 matches and
        // isNewHomeEnabled is read, but 18 (16|2) does not, so isBelnolixEnabled stays false. That
        // value is unused, because its use below sits under the same 18 mask.
        if ((22 & dirtyFlags2) != 0) {
            if (homeViewModel2 != null) {
                isNewHomeEnabled = homeViewModel2.getNewCatalogueEnabled();
            } else {
                isNewHomeEnabled = false;
            }
            if ((18 & dirtyFlags2) != 0) {
                if (homeViewModel2 != null) {
                    isBelnolixEnabled = homeViewModel2.isBelnolixEnabled();
                } else {
                    isBelnolixEnabled = false;
                }
            } else {
                isBelnolixEnabled = false;
            }
        } else {
            isNewHomeEnabled = false;
            isBelnolixEnabled = false;
        }
        List<ProductFlag2> productInfoFlagsList;
        List<String> colorChips;
        String productName;
        String imageUrl;
        int priceTextColor;
        Float price;
        String currency;
        Float dualPrice;
        String dualPriceCurrency;
        boolean isFavorite;
        // Mask 23 is 16|4|2|1, every bit whose values come from item or productInfo. After
        // setPosition alone (bit 8), every value here stays at its default, and none of the uses
        // below runs.
        if ((23 & dirtyFlags2) != 0) {
            // Mask 20 is 16|4, so fields read straight from the item are reloaded only on a full
            // pass or after a new item.
            if ((20 & dirtyFlags2) != 0) {
                Boolean productInfoIsDiscounted;
                if (item2 != null) {
                    productInfoFlagsList = item2.getFlags();
                    productInfoIsDiscounted = item2.getDiscounted();
                    colorChips = item2.getColorChip();
                    productName = item2.getName();
                    imageUrl = item2.getMainImageUrl();
                } else {
                    imageUrl = null;
                    productInfoFlagsList = null;
                    productInfoIsDiscounted = null;
                    colorChips = null;
                    productName = null;
                }
                // A null discounted flag unboxes to false, which gives black; discounted items get
                // red.
                boolean productInfoIsDiscounted2 = ViewDataBinding.safeUnbox(productInfoIsDiscounted);
                if ((dirtyFlags2 & 20) != 0) {
                    dirtyFlags2 |= productInfoIsDiscounted2 ? 64 : 32;
                }
                if (productInfoIsDiscounted2) {
                    priceTextColor = ViewDataBinding.getColorFromResource(this.priceView, R.color.primary_red);
                } else {
                    priceTextColor = ViewDataBinding.getColorFromResource(this.priceView, R.color.primary_black);
                }
            } else {
                imageUrl = null;
                productInfoFlagsList = null;
                colorChips = null;
                productName = null;
                priceTextColor = 0;
            }
            // Prices are also reread after setProductInfo, because setPrice below takes
            // isNewHomeEnabled as well.
            if ((22 & dirtyFlags2) != 0 && item2 != null) {
                dualPriceCurrency = item2.getDualPriceCurrency();
                dualPrice = item2.getDualPrice();
                currency = item2.getCurrency();
                price = item2.getPrice();
            } else {
                currency = null;
                price = null;
                dualPriceCurrency = null;
                dualPrice = null;
            }
            // Mask 21 is 16|4|1, so a favourite change (bit 1) or a new item rereads the check
            // state.
            if ((21 & dirtyFlags2) != 0) {
                ObservableBoolean itemIsFavorite;
                if (item2 != null) {
                    itemIsFavorite = item2.getProductBadge();
                    // A non-null item whose favourite observable is null throws here and ends the
                    // pass.
                    if (itemIsFavorite == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("isFavoriteObservable");
                        throw null;
                    }
                } else {
                    itemIsFavorite = null;
                }
                isFavorite = false;
                // Slot 0 moves to the current item's observable; a null item clears the
                // registration and leaves the box unchecked.
                updateRegistration(0, itemIsFavorite);
                if (itemIsFavorite != null) {
                    isFavorite = itemIsFavorite.get();
                }
            } else {
                isFavorite = false;
            }
        } else {
            priceTextColor = 0;
            dualPrice = null;
            price = null;
            productInfoFlagsList = null;
            dualPriceCurrency = null;
            colorChips = null;
            productName = null;
            currency = null;
            imageUrl = null;
            isFavorite = false;
        }
        String accessibilityLabel2;
        if ((24 & dirtyFlags2) != 0) {
            // safeUnbox turns a null position into 0, so the subtitle reads "0"; position 3 gives
            // "3".
            accessibilityLabel2 = String.valueOf(ViewDataBinding.safeUnbox(num));
        } else {
            accessibilityLabel2 = null;
        }
        if ((20 & dirtyFlags2) != 0) {
            ChipImagesView.applyColorChips(this.chipImages, colorChips);
            FlagView.bindFlags(this.primaryFlag, productInfoFlagsList, Boolean.TRUE);
            FlagView.bindFlags(this.secondaryFlag, productInfoFlagsList, Boolean.FALSE);
            PriceView.applyPriceColor(this.priceView, priceTextColor, null, null, null, null);
            ViewBindingsKt.loadProductImage(this.imageView, imageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
            TextViewBindingAdapter.setText(this.titleView, productName);
        }
        if ((21 & dirtyFlags2) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, isFavorite);
        }
        if ((dirtyFlags2 & 16) != 0) {
            // Only invalidateAll() sets bit 16, so both listeners are attached once for each full
            // pass.
            this.favoriteCheckBox.setOnClickListener(this.wishlistClickListener);
            this.mboundView0.setOnClickListener(this.productClickListener);
        }
        if ((dirtyFlags2 & 18) != 0) {
            // Mask 18 is 16|2, so both switches change only on a full pass or after a new
            // productInfo.
            FavoriteCheckBox.applyBffVersion2(this.favoriteCheckBox, isBelnolixEnabled);
            this.subtitleView.setIncludeFontPadding(isNewHomeEnabled);
        }
        if ((dirtyFlags2 & 22) != 0) {
            // Example: setProductInfo alone gives dirtyFlags2 2. Masks 18 and 22 match, so the
            // check box style and font padding update and the price is redrawn from the current
            // item, while the image, title and chips are left alone.
            PriceView.setPrice(this.priceView, price, currency, false, Boolean.FALSE, dualPrice, dualPriceCurrency, false, isNewHomeEnabled);
        }
        if ((dirtyFlags2 & 24) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, accessibilityLabel2);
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
        // Any other id returns false so the caller knows the variable was not taken.
        if (50 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else if (77 == variableId) {
            setItem((Item) variable);
        } else if (119 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
