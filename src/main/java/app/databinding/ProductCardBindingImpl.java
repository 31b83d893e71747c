/*
 * Binds a product card to a ProductItem feature, a Boolean favorite flag and a
 * ProductDetailViewModel2 item, and routes two kinds of tap back to the item. Setters store a
 * variable, set a dirty bit and request a rebind. executeBindings then snapshots and clears the
 * flags and updates each group of views whose mask overlaps them. The two ClickListener instances,
 * with source id 1 for the card root and 2 for the favorite box, both call onClick, which reads
 * the current variables to update the item's state, its image stream or analytics.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.analytics.AnalyticsTracker3;
import androidx.databinding.DataBindingComponent;
import callback.ClickListener;
import app.product.ProductCollectionModelBusinessModel;
import app.product.ProductFlag;
import app.product.ProductFlag2;
import app.product.ProductItem;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.sg.catalogue.R;
import java.util.List;

public final class ProductCardBindingImpl extends ProductCardBinding7 implements ClickListener.ClickHandler {

    /**
     * Layout ids with no bound values are located into slots 10 and 11; slots 0 to 9 hold the
     * views bound below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.product_image_container, 10);
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.product_content_container, 11);
    }

    /**
     * Kept here because it receives both the card click listener and the favorite-dependent
     * padding; views handed to the superclass constructor are reached through its fields.
     */
    public final ConstraintLayout productRoot;

    public final TextView titleView;

    public final RatingView ratingView;

    /**
     * Forwards taps on the card root to onClick with source id 1.
     */
    public final ClickListener rootClickListener;

    /**
     * Forwards taps on the favorite box to onClick with source id 2.
     */
    public final ClickListener checkboxClickListener;

    /**
     * Dirty bits: 0x1 feature, 0x2 favorite, 0x4 item and 0x8 full refresh. executeBindings ORs in
     * 0x10 to 0x80 to record which branch it took, but no mask tested afterwards includes them.
     */
    public long mDirtyFlags;

    public ProductCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: 0 to 9 for the tagged views plus the two ids in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProductCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AutoFitChipImagesView) bindings[3],
                (FavoriteCheckBox) bindings[2],
                (FlagView) bindings[8],
                (FlagView) bindings[6],
                (PriceView) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[5]);
        // Every bit is set until invalidateAll narrows it to 0x8 at the end of construction.
        this.mDirtyFlags = -1L;
        this.chipImages.setTag(null);
        this.favoriteBox.setTag(null);
        this.newFlag.setTag(null);
        this.saleFlag.setTag(null);
        this.productRoot = (ConstraintLayout) bindings[0];
        this.productRoot.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.ratingView = (RatingView) bindings[9];
        this.ratingView.setTag(null);
        this.priceView.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once here; only the full-refresh branch of executeBindings attaches them to
        // views.
        this.rootClickListener = new ClickListener(this, 1);
        this.checkboxClickListener = new ClickListener(this, 2);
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
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setFeature(ProductItem Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setItem(ProductDetailViewModel2 Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
            switch(sourceId) {
                // Card tap: copies the favorite flag into the item's openedFromSetupProducts
                // field, then emits the feature on the item's image stream. Nothing happens when
                // no item is set.
                case 1: {
                    // feature
                    ProductItem feature = this.mFeature;
                    // favorite
                    Boolean favorite = this.mFavorite;
                    // item
                    ProductDetailViewModel2 item = this.mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        boolean booleanValue = favorite;
                        item.openedFromSetupProducts = booleanValue;
                        item.getImageStream().onNext(feature);
                    }
                    break;
                }
                // Favorite-box tap. When the item has a next-model product and favorite is false,
                // that product is updated with the feature. Otherwise the frequently-bought state
                // is updated, but only when it exists and favorite is true. For example, favorite
                // false with no next-model product updates nothing in either branch.
                case 2: {
                    // feature
                    ProductItem feature = this.mFeature;
                    // favorite
                    Boolean favorite = this.mFavorite;
                    // item
                    ProductDetailViewModel2 item = this.mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        boolean booleanValue = favorite;
                        if (item.getNextModelProduct() != null && !booleanValue) {
                            item.updateProductInList(item.getNextModelProduct(), feature);
                        } else {
                            ProductCollectionModelBusinessModel collectionModelProduct = item.getFrequentlyBoughtState();
                            if (collectionModelProduct != null && booleanValue) {
                                item.updateProductInList(collectionModelProduct, feature);
                            }
                        }
                        // Analytics is sent only when the feature has a product id. The price is
                        // passed for two arguments, and the list label depends on the flag: setup
                        // products when favorite is true, next-model products when false.
                        String productId = feature.getProductId();
                        if (productId != null) {
                            AnalyticsTracker3 analyticsTracker = item.getAnalyticsScreen();
                            String name = feature.getName();
                            double price = feature.getPrice();
                            analyticsTracker.addToWishlistWithDefaults(productId, name, price, price,
                                    booleanValue ? "product_detail_setup_products" : "product_detail_next_model_products",
                                    productId, feature.getL1Id());
                        }
                    }
                    break;
                }
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // feature
        ProductItem feature = this.mFeature;
        // favorite
        Boolean favorite = this.mFavorite;
        // item
        ProductDetailViewModel2 item = this.mItem;
        // 0x9 is the feature bit or the full-refresh bit. For example, after setFeature alone
        // dirtyFlags is 0x1, so all feature-derived values are recomputed.
        long featureDirtyFlags = 0x9L & dirtyFlags;
        boolean productFeatureDiscounted;
        float productFeatureRateAverage;
        List<String> colorList;
        boolean productFeatureFavorite;
        float productFeaturePrice;
        boolean productFeatureRateCountGreaterThan0;
        String ratingsCountToString;
        int priceColor;
        String productFeatureGenderSizeRange;
        List<ProductFlag2> productFeatureFlags;
        String productFeatureImageUrl;
        String productFeatureName;
        String productFeatureCurrency;
        if (featureDirtyFlags != 0) {
            String productFeatureGender;
            int productFeatureRateCount;
            String productFeatureSizeRange;
            // A null feature yields zeros, false and nulls, so the views are cleared rather than
            // left showing an earlier product.
            if (feature != null) {
                productFeatureImageUrl = feature.getImageUrl();
                productFeatureDiscounted = feature.getDiscounted();
                productFeatureCurrency = feature.getCurrency();
                productFeatureRateAverage = feature.getRateAverage();
                // The converted flags feed both flag views and the price colour call.
                productFeatureFlags = ProductFlag.toFlags2(feature.getFlags());
                productFeatureGender = feature.getGender();
                colorList = feature.getColorChip();
                productFeatureRateCount = feature.getRateCount();
                productFeatureFavorite = feature.isFavorite();
                productFeatureName = feature.getName();
                productFeatureSizeRange = feature.getSizeRange();
                productFeaturePrice = feature.getPrice();
            } else {
                productFeaturePrice = 0;
                productFeatureRateCount = 0;
                productFeatureSizeRange = null;
                productFeatureFavorite = false;
                productFeatureGender = null;
                colorList = null;
                productFeatureCurrency = null;
                productFeatureRateAverage = 0;
                productFeatureFlags = null;
                productFeatureName = null;
                productFeatureImageUrl = null;
                productFeatureDiscounted = false;
            }
            if (featureDirtyFlags != 0) {
                dirtyFlags |= productFeatureDiscounted ? 0x20L : 0x10L;
            }
            // feature.discounted ? R.color.primary_red : R.color.primary_black
            if (productFeatureDiscounted) {
                // A discounted price uses the red colour resource; any other uses black.
                priceColor = getColorFromResource(this.priceView, R.color.primary_red);
            } else {
                priceColor = getColorFromResource(this.priceView, R.color.primary_black);
            }
            // Built by string concatenation, so a null part shows as the word null. Gender "Women"
            // with size range "S-XL" gives "Women," + " " + "S-XL" = "Women, S-XL".
            String productFeatureGenderComma = productFeatureGender + ",";
            // The rating view is shown only when there is at least one rating; the count is also
            // given to the rating view as text.
            productFeatureRateCountGreaterThan0 = productFeatureRateCount > 0;
            ratingsCountToString = String.valueOf(productFeatureRateCount);
            // feature.gender + ", " + feature.sizeRange
            productFeatureGenderSizeRange = productFeatureGenderComma + " " + productFeatureSizeRange;
        } else {
            // These defaults are never applied, because the views that use them update only under
            // the same 0x9 mask.
            productFeatureGenderSizeRange = null;
            ratingsCountToString = null;
            productFeatureName = null;
            productFeatureFavorite = false;
            productFeatureRateCountGreaterThan0 = false;
            colorList = null;
            productFeatureRateAverage = 0;
            productFeatureFlags = null;
            productFeatureImageUrl = null;
            productFeatureDiscounted = false;
            productFeatureCurrency = null;
            productFeaturePrice = 0;
            priceColor = 0;
        }
        // 0xa is the favorite bit or the full-refresh bit.
        long favoriteDirtyFlags = dirtyFlags & 0xaL;
        float colorDynamicExtensionGetDimension21;
        if (favoriteDirtyFlags != 0) {
            // safeUnbox turns a null favorite into false, so the padding falls back to no_spacer.
            boolean androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfFavorite = safeUnbox(favorite);
            if (favoriteDirtyFlags != 0) {
                dirtyFlags |= androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfFavorite ? 0x80L : 0x40L;
            }
            // favorite ? R.dimen.m_spacing : R.dimen.no_spacer
            Resources resources;
            int dimenId;
            if (androidDatabindingDynamicUtilAndroidDatabindingBaseClassnameValueOfFavorite) {
                resources = this.productRoot.getResources();
                dimenId = R.dimen.m_spacing;
            } else {
                resources = this.productRoot.getResources();
                dimenId = R.dimen.no_spacer;
            }
            // getDimension returns the resource value in pixels; it is later applied as padding on
            // the root.
            colorDynamicExtensionGetDimension21 = resources.getDimension(dimenId);
        } else {
            colorDynamicExtensionGetDimension21 = 0;
        }
        // 0xc is the item bit or the full-refresh bit.
        long itemDirtyFlags = dirtyFlags & 0xcL;
        // Low-stock state is read only when the item or a full refresh is dirty; a null item
        // counts as not low.
        boolean itemStockLow = itemDirtyFlags != 0 && item != null ? item.isStockLow() : false;
        if ((dirtyFlags & 0x9L) != 0) {

                this.chipImages.setChipList(colorList);
                CompoundButtonBindingAdapter.setChecked(this.favoriteBox, productFeatureFavorite);
                // Both flag views get the same list and differ only in the Boolean passed: TRUE
                // for newFlag, FALSE for saleFlag.
                FlagView.bindFlags(this.newFlag, productFeatureFlags, Boolean.TRUE);
                Boolean notNewFlag = Boolean.FALSE;
                FlagView.bindFlags(this.saleFlag, productFeatureFlags, notNewFlag);
                TextViewBindingAdapter.setText(this.titleView, productFeatureGenderSizeRange);
                RatingView.setRating(this.ratingView, productFeatureRateAverage);
                RatingView.setRatingsCount(this.ratingView, ratingsCountToString);
                ViewBindingsKt.animateVisibility(this.ratingView, productFeatureRateCountGreaterThan0, null, null);
                PriceView.setPrice(this.priceView, productFeaturePrice, productFeatureCurrency, false, notNewFlag, null, null, false, false);
                PriceView.applyPriceColor(this.priceView, priceColor, null, productFeatureDiscounted, productFeatureFlags, null);
                ViewBindingsKt.loadProductImage(this.thumbnail, productFeatureImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null);
                TextViewBindingAdapter.setText(this.title, productFeatureName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Listeners are attached only on a full refresh, that is at the first bind or
                // after invalidateAll.
                this.favoriteBox.setOnClickListener(checkboxClickListener);
                this.productRoot.setOnClickListener(rootClickListener);
        }
        if (itemDirtyFlags != 0) {

                FavoriteCheckBox.applyBffVersion2(this.favoriteBox, itemStockLow);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Runs on a favorite change or a full refresh, with the dimension resolved above.
                ViewBindingAdapter.setPadding(this.productRoot, colorDynamicExtensionGetDimension21);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller can tell this layout has no such variable.
        if (70 == variableId) {
            setFavorite((Boolean) variable);
        } else if (77 == variableId) {
            setFeature((ProductItem) variable);
        } else if (163 == variableId) {
            setItem((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
