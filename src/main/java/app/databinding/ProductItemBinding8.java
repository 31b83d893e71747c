/*
 * Binds one product tile and routes its two clicks to a HomeViewModel2 or a
 * ProductDetailViewModel2. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, derives values only for dirty groups
 * and updates each view only when a bit it depends on is set. The favourite check box reflects
 * either the item's own favourite flag or, when isFavorite is true, an ObservableBoolean on the
 * item registered in field slot 0, whose changes set bit 1 and cause a rebind. onClick reads the
 * current variables at click time: with isFavorite true it calls the HomeViewModel2, otherwise the
 * ProductDetailViewModel2, which updates its item lists, wishlist and analytics.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import app.analytics.AnalyticsTracker3;
import app.catalogue.model2.CollectionProductIds;
import app.home.HomeViewModel2;
import app.product.Item;
import app.product.ProductFlag2;
import app.product.ProductRecommendationBusinessModel;
import app.product.mapper.FavoriteListUseCase;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import callback.ClickListener;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemBinding8 extends ProductItemBinding6 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public final ClickListener favoriteClickCallback;

    public final ClickListener itemClickCallback;

    /**
     * Bits: 1 the item's favourite observable, 2 price, 4 productImage, 8 isSale, 16 isFavorite,
     * 32 product, 64 isNew, 128 full rebind. executeBindings adds 256 or 512 for an isFavorite of
     * false or true, and 1024 or 2048 for a not-discounted or discounted item.
     */
    public long mDirtyFlags = -1L;

    static {
        // Puts the content container at index 8 of the nine-entry array built by mapBindings.
        sViewsWithIds.put(R.id.product_content_container, 8);
    }

    public ProductItemBinding8(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private ProductItemBinding8(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are taken from their binding indexes: image 1, favourite box 2, chips 3, name 4,
        // flags 5 and 7, price 6; the root is 0.
        super(root, (ImageView) bindings[1], (TextView) bindings[4], (AutoFitChipImagesView) bindings[3],
                (FavoriteCheckBox) bindings[2], (FlagView) bindings[7], (FlagView) bindings[5],
                (PriceView) bindings[6], bindingComponent);
        // Clears the tags that mapBindings used to locate each view.
        this.chipImages.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.newFlag.setTag(null);
        this.saleFlag.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.productImageView.setTag(null);
        this.productName.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The source ids 2 and 1 select the favourite and item branches of onClick.
        this.favoriteClickCallback = new ClickListener(this, 2);
        this.itemClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        switch (fieldId) {
            case 0:
                // Slot 0 is the only registered field: the item's favourite observable, registered
                // in executeBindings.
                return onChangeIsFavoriteObservable((ObservableBoolean) object, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeIsFavoriteObservable(ObservableBoolean observable, int flags) {
        // Only a whole-value change (id 0) marks bit 1 and returns true; other property ids are
        // ignored.
        switch (flags) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setIsFavorite(Boolean favorite) {
        this.mIsFavorite = favorite;

        synchronized(this) {
            // Bit 16 feeds only the check-box group (mask 147), so changing isFavorite re-picks
            // the source of the checked state.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setProduct(HomeViewModel2 product) {
        this.mProduct = product;

        synchronized(this) {
            // Bit 32 feeds the price group (mask 162) and the favourite-button style (mask 160).
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setIsNew(Boolean _new) {
        this.mIsNew = _new;

        synchronized(this) {
            // No mask in executeBindings includes bit 64, so isNew changes only click handling and
            // analytics list names.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setIsSale(Boolean sale) {
        this.mIsSale = sale;

        synchronized(this) {
            // Bit 8 is in no view mask either; isSale is read only in onClick.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void setPrice(Item price) {
        this.mPrice = price;

        synchronized(this) {
            // Bit 2 is in the image/name, price and check-box masks, so a new item refreshes
            // almost the whole tile.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setProductImage(ProductDetailViewModel2 productImage) {
        this.mProductImage = productImage;

        synchronized(this) {
            // Bit 4 is in no view mask; productImage is only the click target.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            // Favourite box tap. Unboxing isFavorite, isSale and isNew into boolean requires them
            // to be set, or it throws a NullPointerException.
            case 2: {
                HomeViewModel2 _product = mProduct;
                Item _price = mPrice;
                Boolean _new = mIsNew;
                ProductDetailViewModel2 _productImage = mProductImage;
                Boolean _sale = mIsSale;
                boolean _favoriteboolean = mIsFavorite;
                if (_favoriteboolean) {
                    if (_product != null) {
                        // With isFavorite true the whole toggle goes to HomeViewModel2, tagged
                        // with the list name shown.
                        _product.toggleWishlist(_price, "you_may_also_like");
                    }
                } else {
                    if (_productImage != null) {
                        boolean isFastPass = _sale;
                        boolean isRecommendProduct = _new;
                        _productImage.getClass();

                        // Throws a NullPointerException if the price item is null; every path
                        // below dereferences it.
                        Intrinsics.checkNotNullParameter(_price, "item");

                        // Low stock turns the tap into an add-to-basket request of (product id,
                        // price group sequence, or "00" when that is null); an item without a
                        // product id does nothing.
                        if (_productImage.isStockLow()) {
                            String itemId = _price.getProductId();

                            if (itemId != null) {
                                String itemColorId = _price.getPriceGroupSequence();
                                if (itemColorId == null) itemColorId = "00";

                                _productImage.getAddToBasketSubject().onNext(new Pair<>(itemId, itemColorId));
                            }
                        } else {

                            Boolean itemFavorite = _price.isFavorite();
                            // The new favourite state is the opposite of the item's flag, with
                            // null counted as false: null or false gives true (add), true gives
                            // false (delete).
                            final boolean isFavorite = !(itemFavorite != null && itemFavorite);

                            // Sale items live in the pending list and others in the recommendation
                            // model's list; the matching one gets the replacement item.
                            if (isFastPass) {
                                int index = _productImage.getPendingItems().indexOf(_price);
                                // An item no longer in the list stops the handler before any
                                // wishlist or analytics call.
                                if (index < 0) {
                                    return;
                                }

                                // The item from Item.withFavorite replaces the old entry at the
                                // same index, so the list keeps its order.
                                Item item = Item.withFavorite(_price, isFavorite);

                                _productImage.getPendingItems().remove(index);
                                _productImage.getPendingItems().add(index, item);
                            } else {
                                ProductRecommendationBusinessModel recommendationItem = _productImage.getRecommendationModel();
                                // The recommendation model must be initialised before a non-sale
                                // tap, otherwise an UninitializedPropertyAccessException is
                                // thrown.
                                if (recommendationItem == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("recommendationItem");
                                    throw null;
                                }
                                int index = recommendationItem.getItems().indexOf(_price);
                                if (index < 0)
                                    return;

                                Item item = Item.withFavorite(_price, isFavorite);

                                // The model is read and checked again before mutating its item
                                // list in place.
                                ProductRecommendationBusinessModel currentRecommendationItem = _productImage.getRecommendationModel();
                                if (currentRecommendationItem == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("recommendationItem");
                                    throw null;
                                }
                                List<Item> items = currentRecommendationItem.getItems();
                                items.remove(index);
                                items.add(index, item);
                            }

                            if (isFavorite) {

                                FavoriteListUseCase wishlistUseCase = _productImage.getWishlistRepository();

                                String itemId = _price.getProductId();
                                // A null product id or name is sent as an empty string.
                                final String itemIdString = (itemId != null) ? itemId : "";

                                String itemName = _price.getName();
                                final String itemNameString = (itemName != null) ? itemName : "";

                                String itemDepartmentId = _price.getL1Id();
                                String itemColor = _price.getColorCode();
                                String itemSize = _price.getL2Id();
                                // L1 id and colour code must be non-null, or checkNotNull throws
                                // before addFavorite is called.
                                Intrinsics.checkNotNull(itemDepartmentId);
                                Intrinsics.checkNotNull(itemColor);
                                wishlistUseCase.addFavorite(itemIdString, itemNameString, itemDepartmentId, itemColor, null, null, itemSize, true);

                                // Analytics fires only when the item has an L2 id.
                                if (itemSize != null) {
                                    Float salePriceFloat = _price.getPrice();
                                    // A null price is logged as 0.0 for both price arguments.
                                    final double salePrice = (salePriceFloat != null) ? salePriceFloat : 0.0;

                                    String itemL1Id = _price.getL2Id();
                                    final String itemL1IdString = (itemL1Id != null) ? itemL1Id : "";

                                    // Example: isSale true gives "product_detail_setup_products";
                                    // isSale false and isNew true give
                                    // "frequently_bought_together"; both false give
                                    // "similar_items".
                                    String listName = isFastPass ? "product_detail_setup_products" : (isRecommendProduct ? "frequently_bought_together" : "similar_items");

                                    String itemPriceGroup = _price.getProductId();
                                    final String itemPriceGroupString = (itemPriceGroup != null) ? itemPriceGroup : "";

                                    _productImage.getAnalyticsScreen().addToWishlistWithDefaults(itemL1IdString, itemNameString, salePrice, salePrice, listName, itemPriceGroupString, _price.getL1Id());
                                }
                            } else {
                                Intrinsics.checkNotNull(_price.getL1Id());
                                Intrinsics.checkNotNull(_price.getColorCode());
                                // Deletion is keyed by L1 id, colour code and L2 id; the first two
                                // must be non-null.
                                CollectionProductIds productIds = new CollectionProductIds(_price.getL1Id(), _price.getColorCode(), null, null, _price.getL2Id(), false, null);
                                _productImage.getWishlistRepository().deleteFavorite(productIds);
                            }
                        }
                    }
                }
            }
            break;
            // Tile tap: either opens the product through HomeViewModel2 or, on the detail model,
            // records whether it was opened from setup products (isSale) and pushes (item, isNew)
            // to the stock relay.
            case 1: {
                HomeViewModel2 _product = mProduct;
                Item _price = mPrice;
                Boolean _new = mIsNew;
                ProductDetailViewModel2 _productImage = mProductImage;
                Boolean _sale = mIsSale;
                boolean _favoriteboolean = mIsFavorite;
                if (_favoriteboolean) {
                    if (_product != null) {
                        _product.onProductClicked(_price);
                    }
                } else {
                    if (_productImage != null) {
                        boolean isFastPass = _sale;
                        boolean isRecommendProduct = _new;
                        _productImage.getClass();

                        Intrinsics.checkNotNullParameter(_price, "item");

                        _productImage.openedFromSetupProducts = isFastPass;

                        _productImage.getStockRelay().onNext(new Pair<>(_price, (Boolean) isRecommendProduct));
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so one pass uses a single set of values throughout.
        final Item price = this.mPrice;
        final Boolean favorite = this.mIsFavorite;
        final HomeViewModel2 product = this.mProduct;
        // price, product or full rebind
        final long priceDirtyFlags = dirtyFlags & 162L;
        boolean priceColorEnabled;
        String itemName;
        List<String> itemColorChip;
        boolean favoriteButtonEnabled;
        boolean hubStockUpdate;
        String itemImageUrl;
        int productPriceColorRes;
        String itemDualPriceCurrency;
        Float itemDualPrice;
        String itemCurrency;
        List<ProductFlag2> itemFlags;
        Boolean itemDiscounted;
        Float itemPrice;

        // Group for bits 2, 32 and 128. A null item leaves the price fields null, and a null
        // product leaves both feature switches false.
        if (priceDirtyFlags != 0) {
            if (price != null) {
                itemDualPrice = price.getDualPrice();
                itemDiscounted = price.getDiscounted();
                itemCurrency = price.getCurrency();
                itemFlags = price.getFlags();
                itemDualPriceCurrency = price.getDualPriceCurrency();
                itemPrice = price.getPrice();
            } else {
                itemPrice = null;
                itemDiscounted = null;
                itemDualPrice = null;
                itemFlags = null;
                itemDualPriceCurrency = null;
                itemCurrency = null;
            }
            if (product != null) {
                // The price-colour switch comes from the product's feature flags, and the
                // new-catalogue flag becomes hubStockUpdate for PriceView.
                priceColorEnabled = product.getFeatureFlagsConfiguration().isEnabled();
                hubStockUpdate = product.getNewCatalogueEnabled();
            } else {
                priceColorEnabled = false;
                hubStockUpdate = false;
            }
            boolean discounted = ViewDataBinding.safeUnbox(itemDiscounted);
            if (priceDirtyFlags != 0) {
                if (discounted) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // Discounted items get primary_red, others primary_black; a null discounted flag
            // unboxes to false, so such an item shows black.
            productPriceColorRes = ViewDataBinding.getColorFromResource(this.priceView, discounted ? R.color.primary_red : R.color.primary_black);
            // Image, chips and name are read only when the item or a full rebind is dirty (130 =
            // 128|2); after a product-only change they stay null and are not applied.
            if ((dirtyFlags & 130L) != 0 && price != null) {
                itemImageUrl = price.getMainImageUrl();
                itemColorChip = price.getColorChip();
                itemName = price.getName();
            } else {
                itemColorChip = null;
                itemName = null;
                itemImageUrl = null;
            }
            // True only for a non-null product with the new-catalogue flag set, while bit 32 or
            // 128 is dirty.
            favoriteButtonEnabled = (dirtyFlags & 160L) != 0 && product != null ? product.getNewCatalogueEnabled() : false;
        } else {
            itemColorChip = null;
            priceColorEnabled = false;
            favoriteButtonEnabled = false;
            itemPrice = null;
            itemCurrency = null;
            itemDualPrice = null;
            itemDualPriceCurrency = null;
            itemName = null;
            itemFlags = null;
            itemDiscounted = null;
            productPriceColorRes = 0;
            hubStockUpdate = false;
            itemImageUrl = null;
        }

        // favorite state depends on the favorite flag, the price item and its observable
        final long favoriteDirtyFlags = dirtyFlags & 147L;
        boolean favoriteValue;
        // 147 is 128|16|2|1.
        if (favoriteDirtyFlags != 0) {
            favoriteValue = ViewDataBinding.safeUnbox(favorite);
            if (favoriteDirtyFlags != 0) {
                // 512 selects the item's observable as the source of the checked state; 256
                // selects its plain favourite flag.
                if (favoriteValue) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            favoriteValue = false;
        }
        boolean observableFavorite;
        boolean checked;
        if ((dirtyFlags & 768L) != 0) {
            if ((dirtyFlags & 512L) != 0) {
                ObservableBoolean itemIsFavoriteObservable;
                if (price != null) {
                    itemIsFavoriteObservable = price.getProductBadge();
                    // With isFavorite true, an item whose observable was never initialised throws
                    // here.
                    if (itemIsFavoriteObservable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("isFavoriteObservable");
                        throw null;
                    }
                } else {
                    itemIsFavoriteObservable = null;
                }
                // Moves slot 0's listener to the current item's observable, or drops it for a null
                // item, so field changes come only from the item now shown.
                updateRegistration(0, itemIsFavoriteObservable);
                if (itemIsFavoriteObservable != null) {
                    observableFavorite = itemIsFavoriteObservable.get();
                } else {
                    observableFavorite = false;
                }
            } else {
                observableFavorite = false;
            }
            // Plain source: item.isFavorite(), or false when the item or the flag is null.
            checked = (dirtyFlags & 256L) != 0 ? ViewDataBinding.safeUnbox(price != null ? price.isFavorite() : null) : false;
        } else {
            checked = false;
            observableFavorite = false;
        }
        final long checkedDirtyFlags = dirtyFlags & 147L;
        if (checkedDirtyFlags != 0) {
            // Example: isFavorite true with the observable holding true gives a checked box;
            // isFavorite false with item.isFavorite() null gives an unchecked one.
            if (favoriteValue) {
                checked = observableFavorite;
            }
        } else {
            checked = false;
        }
        if ((dirtyFlags & 130L) != 0) {
            this.chipImages.setChipList(itemColorChip);
            // The same flag list is bound to both flag views; only the Boolean argument differs.
            FlagView.bindFlags(this.newFlag, itemFlags, Boolean.TRUE);
            FlagView.bindFlags(this.saleFlag, itemFlags, Boolean.FALSE);
            ViewBindingsKt.loadProductImage(this.productImageView, itemImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
            TextViewBindingAdapter.setText(this.productName, itemName);
        }
        if (checkedDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, checked);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // makes sure of once; onClick reads the variables at click time, so later setters need no
        // reattachment.
        if ((dirtyFlags & 128L) != 0) {
            this.favoriteCheckBox.setOnClickListener(favoriteClickCallback);
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 160L) != 0) {
            FavoriteCheckBox.applyBffVersion2(this.favoriteCheckBox, favoriteButtonEnabled);
        }
        if ((dirtyFlags & 162L) != 0) {
            // Price, currency and dual price are passed as read, so null values from a null item
            // reach PriceView unchanged.
            PriceView.setPrice(this.priceView, itemPrice, itemCurrency, false, Boolean.FALSE, itemDualPrice, itemDualPriceCurrency, false, hubStockUpdate);
            PriceView.applyPriceColor(this.priceView, productPriceColorRes, priceColorEnabled, itemDiscounted, itemFlags, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every view mask includes 128, so this single bit makes the next pass reapply all
            // views and the click listeners.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (40 == variableId) {
            setIsFavorite((Boolean) variable);
        } else if (50 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else if (68 == variableId) {
            setIsNew((Boolean) variable);
        } else if (70 == variableId) {
            setIsSale((Boolean) variable);
        } else if (77 == variableId) {
            setPrice((Item) variable);
        } else if (116 == variableId) {
            setProductImage((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
