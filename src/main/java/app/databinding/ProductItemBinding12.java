/*
 * Binds one product card. The item supplies the flags, image, name, price and price colour; the
 * HomeViewModel2 supplies feature switches and click handling; and the boxed favorite flag decides
 * where the checkbox's checked state comes from. Setters and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, computes only the values
 * whose masks intersect them, then applies those values under the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;
import com.dorritor.sg.catalogue.R;

import java.util.List;

import callback.ClickListener;
import app.home.HomeViewModel2;
import app.product.Item;
import app.product.ProductFlag2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemBinding12 extends AbstractProductCardBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Bit 1 means the item observable changed, 2 the price item, 4 the item, 16 favorite and 32 a
     * full invalidate. executeBindings adds 64 or 128 to record whether favorite is false or true.
     * The masks combine these bits, so 36 is 32|4 and 54 is 32|16|4|2.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    static {
        // Puts the product_content_container view in slot 7 of the eight slots mapBindings fills.
        sViewsWithIds.put(R.id.product_content_container, 7);
    }
    public ProductItemBinding12(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProductItemBinding12(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FavoriteCheckBox) bindings[2], (FlagView) bindings[6], (FlagView) bindings[4], (PriceView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.favoriteCheckBox.setTag((Object) null);
        this.flagView.setTag((Object) null);
        this.secondFlagView.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.priceText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the callbackId values onClick switches on: 1 for the whole card and 2
        // for the favorite checkbox, as attached in executeBindings.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }
    // Only local field 0 (the item's favorite observable) is observed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 is how the library reports a change of the whole observable, such as
        // ObservableBoolean.set; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 appears only in masks 55 and 53, so an observable change recomputes the
                // checked state alone.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final void setFavorite(Boolean newValue) {
        this.mFavorite = newValue;
        synchronized (this) {
            // Bit 16 reaches masks 54, 55 and 53, so a new favorite value re-sets the price and
            // the checked state.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public final void setPriceItem(HomeViewModel2 newValue) {
        this.mPriceItem = newValue;
        synchronized (this) {
            // Bit 2 reaches masks 54 and 34, which re-apply the price with the new catalogue
            // switch and re-apply the checkbox style.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    @Override
    public final void setFlagInfo(Item newValue) {
        this.mFlagInfo = newValue;
        synchronized (this) {
            // Bit 4 lies in every tested mask except 34 and 32. A new item therefore refreshes
            // flags, image, name, price, colour and checked state, but not the listeners or the
            // checkbox style.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public final void onClick(View sourceView, int callbackId) {
        switch (callbackId) {
            case 1:
                HomeViewModel2 priceItem2 = this.mPriceItem;
                Item flagInfo2 = this.mFlagInfo;
                // Clicks are ignored unless favorite is true and a price item is set; the item is
                // passed as it is, even when null.
                if (this.mFavorite && priceItem2 != null) {
                    priceItem2.onProductClicked(flagInfo2);
                    return;
                }
                return;
            case 2:
                HomeViewModel2 priceItem3 = this.mPriceItem;
                Item flagInfo3 = this.mFlagInfo;
                if (this.mFavorite && priceItem3 != null) {
                    priceItem3.toggleWishlist(flagInfo3, "cms");
                    return;
                }
                return;
            default:
                return;
        }
    }
    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel2 priceItem2 = this.mPriceItem;
        Item flagInfo2 = this.mFlagInfo;
        Boolean isActive2 = this.mFavorite;
        boolean belnolixEnabled;
        boolean newHomeEnabled;
        // newHomeEnabled feeds only PriceView.setPrice under the same mask 54, and belnolixEnabled
        // feeds only the checkbox under 34.
        if ((currentFlags & 54) != 0) {
            if (priceItem2 != null) {
                newHomeEnabled = priceItem2.getNewCatalogueEnabled();
            } else {
                newHomeEnabled = false;
            }
            if ((currentFlags & 34) != 0 && priceItem2 != null) {
                belnolixEnabled = priceItem2.isBelnolixEnabled();
            } else {
                belnolixEnabled = false;
            }
        } else {
            belnolixEnabled = false;
            newHomeEnabled = false;
        }
        String desc;
        String currency;
        Float price;
        List<ProductFlag2> flags;
        Boolean discounted;
        String dualPriceCurrency;
        Float dualPrice;
        String productImg;
        int colorPriceOnSale;
        if ((currentFlags & 62) != 0) {
            // Mask 44 (32|8|4) decides the flag list, the discount and the price colour.
            long colorFlags = currentFlags & 44;
            if (colorFlags != 0) {
                if (flagInfo2 != null) {
                    flags = flagInfo2.getFlags();
                    discounted = flagInfo2.getDiscounted();
                } else {
                    flags = null;
                    discounted = null;
                }
                // safeUnbox turns a null discounted value into false, so an item without the flag
                // shows primary_black, while discounted true picks primary_red.
                boolean isDiscounted = ViewDataBinding.safeUnbox(discounted);
                if (colorFlags != 0) {
                    currentFlags |= isDiscounted ? 512 : 256;
                }
                colorPriceOnSale = ViewDataBinding.getColorFromResource(this.priceView, isDiscounted ? R.color.primary_red : R.color.primary_black);
            } else {
                colorPriceOnSale = 0;
                flags = null;
                discounted = null;
            }
            // Price, currency and dual price are read under 54 because setPrice below re-applies
            // all of them whenever that mask matches.
            if ((currentFlags & 54) != 0 && flagInfo2 != null) {
                dualPriceCurrency = flagInfo2.getDualPriceCurrency();
                dualPrice = flagInfo2.getDualPrice();
                currency = flagInfo2.getCurrency();
                price = flagInfo2.getPrice();
            } else {
                currency = null;
                price = null;
                dualPriceCurrency = null;
                dualPrice = null;
            }
            if ((currentFlags & 36) != 0 && flagInfo2 != null) {
                desc = flagInfo2.getName();
                productImg = flagInfo2.getMainImageUrl();
            } else {
                productImg = null;
                desc = null;
            }
        } else {
            colorPriceOnSale = 0;
            flags = null;
            productImg = null;
            desc = null;
            price = null;
            currency = null;
            discounted = null;
            dualPrice = null;
            dualPriceCurrency = null;
        }
        boolean active;
        boolean notActive;
        if ((currentFlags & 55) != 0) {
            // A null favorite unboxes to false, which selects the item's own isFavorite path
            // below.
            active = ViewDataBinding.safeUnbox(isActive2);
            if ((currentFlags & 53) != 0) {
                if (active) {
                    // 128 and 64 are branch markers read by the 192 block, and exactly one of them
                    // is set whenever mask 53 matches.
                    currentFlags |= 128;
                } else {
                    currentFlags |= 64;
                }
            }
            if ((currentFlags & 54) != 0) {
                notActive = !active;
            } else {
                notActive = false;
            }
        } else {
            active = false;
            notActive = false;
        }
        boolean itemFavorite;
        boolean observedFavorite;
        if ((currentFlags & 192) != 0) {
            // With favorite false, the checkbox uses the item's isFavorite value, with null
            // counting as false, and no observable is registered in this path.
            itemFavorite = (currentFlags & 64) != 0 ? ViewDataBinding.safeUnbox(flagInfo2 != null ? flagInfo2.isFavorite() : null) : false;
            if ((currentFlags & 128) != 0) {
                ObservableBoolean isFavoriteObservable;
                if (flagInfo2 != null) {
                    isFavoriteObservable = flagInfo2.getProductBadge();
                    // A null observable from the item raises Kotlin's uninitialized-property
                    // exception instead of being bound.
                    if (isFavoriteObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("isFavoriteObservable");
                        throw null;
                    }
                } else {
                    isFavoriteObservable = null;
                }
                // Registering the observable as local field 0 is what makes onFieldChange fire
                // when it changes; registering null drops any earlier registration for that field.
                updateRegistration(0, isFavoriteObservable);
                if (isFavoriteObservable != null) {
                    observedFavorite = isFavoriteObservable.get();
                } else {
                    observedFavorite = false;
                }
            } else {
                observedFavorite = false;
            }
        } else {
            itemFavorite = false;
            observedFavorite = false;
        }
        long checkedFlags = currentFlags & 53;
        // Favorite true with the observable true gives checked true, and favorite false with
        // isFavorite null gives false.
        boolean checked = checkedFlags != 0 ? active ? observedFavorite : itemFavorite : false;
        if (checkedFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, checked);
        }
        if ((currentFlags & 32) != 0) {
            // Listeners are attached only on a full invalidate (bit 32), which the constructor
            // triggers once.
            this.favoriteCheckBox.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((currentFlags & 34) != 0) {
            FavoriteCheckBox.applyBffVersion2(this.favoriteCheckBox, belnolixEnabled);
        }
        if ((currentFlags & 36) != 0) {
            // The same flag list goes to both flag views, with TRUE for the first and FALSE for
            // the second.
            FlagView.bindFlags(this.flagView, flags, Boolean.TRUE);
            FlagView.bindFlags(this.secondFlagView, flags, Boolean.FALSE);
            ViewBindingsKt.loadProductImage(this.imageView, productImg, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
            TextViewBindingAdapter.setText(this.priceText, desc);
        }
        if ((currentFlags & 54) != 0) {
            // notActive is the negated favorite flag, so favorite false gives true here.
            PriceView.setPrice(this.priceView, price, currency, false, notActive, dualPrice, dualPriceCurrency, false, newHomeEnabled);
        }
        if ((currentFlags & 44) != 0) {
            // The colour from primary_red or primary_black is applied together with the discount
            // and the flag list. It is 0 when mask 44 did not match, but this call is then skipped
            // as well.
            PriceView.applyPriceColor(this.priceView, colorPriceOnSale, Boolean.FALSE, discounted, flags, null);
        }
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
            // Bit 32 is in every mask except 192, and mask 53 then adds 64 or 128, so one
            // invalidate re-applies every binding.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 40 is favorite, 50 the price item and 77 the item, the same ids the setters notify;
        // any other id returns false.
        if (40 == variableId) {
            setFavorite((Boolean) variable);
        } else if (50 == variableId) {
            setPriceItem((HomeViewModel2) variable);
        } else if (77 == variableId) {
            setFlagInfo((Item) variable);
        } else {
            return false;
        }
        return true;
    }
}
