/*
 * Binds one product card's views to a product item and a list view model. Each setter marks a
 * dirty bit and requests a rebind. executeBindings then takes those bits and rewrites only the
 * view groups that depend on what changed. Clicks on the card root and on the favorite box go
 * through two ClickListener instances, tagged 1 and 2, into onClick, which forwards them to the
 * view model. The constructor ends with invalidateAll, so the first binding pass fills every view
 * and wires the click listeners.
 */
package app.databinding;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;

import app.config2.AppConfigBase;

import app.product.ProductFlag2;

import app.product2.ProductItem2;
import app.product2.ProductListViewModel2;

import app.ui.ViewBindingsKt;
import app.ui.ProductImageType;

import java.util.List;

public final class ProductItemBinding14 extends ProductCardBinding8 implements ClickListener.ClickHandler {

    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices 12 to 15 are layout views with no expressions; mapBindings still places them in
        // the array, and the constructor reads them only into locals.
        viewIdToIndex.put(com.dorritor.sg.catalogue.R.id.product_content_container, 12);
        viewIdToIndex.put(com.dorritor.sg.catalogue.R.id.guidelineLeft, 13);
        viewIdToIndex.put(com.dorritor.sg.catalogue.R.id.guidelineRight, 14);
        viewIdToIndex.put(com.dorritor.sg.catalogue.R.id.barrier, 15);
    }

    // Dirty bits: 0x1 productData, 0x2 ratingData, 0x4 invalidate all
    public long flags = -1L;
    /**
     * Root view from bindings[0]; it receives the remove-product click callback during the first
     * full binding.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Reports id 2 to onClick, which toggles the wishlist state.
     */
    public final ClickListener favoriteCallback;
    /**
     * Reports id 1 to onClick, which removes the product.
     */
    public final ClickListener rootClickCallback;

    public ProductItemBinding14(View root, DataBindingComponent bindingComponent) {
        // The array holds 16 slots: indices 0 to 11 are views with binding expressions and 12 to
        // 15 come from viewIdToIndex.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }

    private ProductItemBinding14(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Array positions are cast to the superclass's view fields, so each index must match the
        // argument order the superclass constructor expects.
        super(bindingComponent, root
            , (ChipImagesView) bindings[11]
            , (FavoriteCheckBox) bindings[2]
            , (FlagView) bindings[8]
            , (FlagView) bindings[6]
            , (TextView) bindings[10]
            , (PriceView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RatingView) bindings[9]
            );
        final Barrier barrier = (Barrier) bindings[15];
        final Guideline guidelineLeft = (Guideline) bindings[13];
        final Guideline guidelineRight = (Guideline) bindings[14];
        final ConstraintLayout contentContainer = (ConstraintLayout) bindings[12];
        // Clears the tags that mapBindings used to find each bound view.
        this.chipImages.setTag(null);
        this.favorite.setTag(null);
        this.flagFirst.setTag(null);
        this.flagSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountText.setTag(null);
        this.priceView.setTag(null);
        this.genderText.setTag(null);
        this.badgeImage.setTag(null);
        this.reviewCountText.setTag(null);
        this.ratingText.setTag(null);
        this.ratingView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        this.favoriteCallback = new ClickListener(this, 2);
        this.rootClickCallback = new ClickListener(this, 1);
        // Sets the invalidate-all bit so the first pass binds every group, including click wiring.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setProductData(ProductItem2 productData) {
        // Only the flag update is synchronized, because executeBindings reads and clears flags
        // under the same monitor.
        this.mProductData = productData;
        synchronized (this) {
            flags |= 0x1L;
        }
        // 77 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setRatingData(ProductListViewModel2 ratingData) {
        // Bit 0x2 drives the favorite styling, and together with 0x1 it drives the price and
        // store-stock label.
        this.mRatingData = ratingData;
        synchronized (this) {
            flags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        // Both cases read the variables at click time, so the latest product is used; a null view
        // model makes the click do nothing, and a null product is passed on as is.
        switch (viewId) {
            case 1: {
                ProductListViewModel2 viewModel = mRatingData;
                ProductItem2 product = mProductData;
                if (viewModel != null) {
                    viewModel.removeProduct(product);
                }
            }
            break;
            case 2: {
                ProductListViewModel2 viewModel = mRatingData;
                ProductItem2 product = mProductData;
                if (viewModel != null) {
                    viewModel.toggleWishlist(product);
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means any setter that runs during this
        // pass sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = flags;
            flags = 0L;
        }
        ProductItem2 productData = this.mProductData;
        ProductListViewModel2 ratingData = this.mRatingData;
        float rateAverage = 0.0F;
        boolean isFavorite;
        boolean getRatingsVisible;
        List<ProductFlag2> productFlags;
        boolean priceDisplayEnabled;
        int storeStockOnlyFlag;
        boolean isNewLayout;
        String name;
        boolean discounted;
        String gender;
        String rateCountText;
        String sizeRange;
        List<String> colorChip;
        String imageUrl;
        // 0x7 covers product (0x1), view model (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x7L) != 0L) {
            long productDirty = dirtyFlags & 0x5L;
            // Product-only values are computed just for 0x1 or 0x4; the defaults in the else
            // branch are never written to views, because those views are only updated under the
            // same mask.
            if (productDirty != 0L) {
                int rateCount;
                if (productData != null) {
                    rateCountText = productData.getRateCountText();
                    imageUrl = productData.getImageUrl();
                    rateAverage = productData.getRateAverage();
                    isFavorite = productData.isFavorite();
                    gender = productData.getGender();
                    colorChip = productData.getColorChip();
                    rateCount = productData.getRateCount();
                    name = productData.getName();
                    sizeRange = productData.getSizeRange();
                } else {
                    colorChip = null;
                    rateCount = 0;
                    name = null;
                    sizeRange = null;
                    rateCountText = null;
                    isFavorite = false;
                    gender = null;
                    imageUrl = null;
                }
                boolean noRatings;
                // For example, rateCount 0 hides the rating view and rateCount 3 shows it.
                if (rateCount == 0) {
                    noRatings = true;
                } else {
                    noRatings = false;
                }
                if (productDirty != 0L) {
                    dirtyFlags |= noRatings ? 0x40L : 0x20L;
                }
                getRatingsVisible = !noRatings;
            } else {
                colorChip = null;
                getRatingsVisible = false;
                name = null;
                sizeRange = null;
                rateCountText = null;
                isFavorite = false;
                gender = null;
                imageUrl = null;
            }
            Boolean storeStockOnly;
            // Read on any change because the price and the store-stock label depend on both
            // variables.
            if (productData != null) {
                discounted = productData.getDiscounted();
                productFlags = productData.getFlags();
                storeStockOnly = productData.getStoreStockOnly();
            } else {
                storeStockOnly = null;
                discounted = false;
                productFlags = null;
            }
            // Without a view model, price display is treated as disabled.
            priceDisplayEnabled = ratingData != null ? ratingData.getFeatureFlagsConfiguration().isPriceDisplayEnabled() : false;
            // A null Boolean unboxes to false here.
            boolean isStoreStockOnly = ViewDataBinding.safeUnbox(storeStockOnly);
            storeStockOnlyFlag = 1;
            if (!isStoreStockOnly) {
                storeStockOnlyFlag = 0;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                // Bit 0x10 marks a store-stock-only product and gates the feature-switch lookup
                // below.
                if (storeStockOnlyFlag != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The layout switch is read only when the view model or invalidate-all bit is set and
            // the view model exists; otherwise it is false.
            isNewLayout = (dirtyFlags & 0x6L) != 0L && ratingData != null ? ratingData.isNewLayoutEnabled() : false;
        } else {
            rateAverage = 0.0F;
            isNewLayout = false;
            storeStockOnlyFlag = 0;
            getRatingsVisible = false;
            colorChip = null;
            gender = null;
            name = null;
            priceDisplayEnabled = false;
            isFavorite = false;
            rateCountText = null;
            sizeRange = null;
            productFlags = null;
            discounted = false;
            imageUrl = null;
        }
        // The store-stock-only label needs both the product flag and the feature switch
        boolean storeStockOnlyVisible;
        // The configuration is queried only when the product is store-stock-only.
        if ((dirtyFlags & 0x10L) != 0L) {
            AppConfigBase featureFlagsConfiguration;
            if (ratingData != null) {
                featureFlagsConfiguration = ratingData.getFeatureFlagsConfiguration();
            } else {
                featureFlagsConfiguration = null;
            }
            if (featureFlagsConfiguration != null) {
                storeStockOnlyVisible = featureFlagsConfiguration.isStoreStockOnlyEnabled();
            } else {
                storeStockOnlyVisible = false;
            }
        } else {
            storeStockOnlyVisible = false;
        }
        long allDirty = dirtyFlags & 0x7L;
        // For example, a store-stock-only product with the switch off stays hidden, and a product
        // that is not store-stock-only is hidden whatever the switch says.
        if (allDirty == 0L || storeStockOnlyFlag == 0) {
            storeStockOnlyVisible = false;
        }
        // Product-driven views are rewritten when the product changes or on full invalidation.
        if ((dirtyFlags & 0x5L) != 0L) {
            ChipImagesView.applyColorChips(this.chipImages, colorChip);
            CompoundButtonBindingAdapter.setChecked(this.favorite, isFavorite);
            // The same flag list feeds two views, with TRUE for the first and FALSE for the
            // second.
            FlagView.bindFlags(this.flagFirst, productFlags, Boolean.TRUE);
            FlagView.bindFlags(this.flagSecond, productFlags, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.genderText, gender);
            ViewBindingsKt.loadProductImage(this.badgeImage, imageUrl, true, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(this.reviewCountText, name);
            TextViewBindingAdapter.setText(this.ratingText, sizeRange);
            RatingView.setRating(this.ratingView, rateAverage);
            RatingView.setRatingsCount(this.ratingView, rateCountText);
            // Visibility is animated from the rating count computed above.
            ViewBindingsKt.animateVisibility(this.ratingView, getRatingsVisible, null, null);
        }
        // The listeners are attached only on full invalidation; because the callbacks read the
        // variables at click time, they need no rewiring when data changes.
        if ((0x4L & dirtyFlags) != 0L) {
            FavoriteCheckBox box = this.favorite;
            ViewBindingsKt.bindClickListener(this.favoriteCallback, box);
            this.rootLayout.setOnClickListener(this.rootClickCallback);
        }
        // The favorite box styling follows the view model's layout switch, so it rebinds when the
        // view model changes or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0L) {
            FavoriteCheckBox.applyBffVersion2(this.favorite, isNewLayout);
        }
        // These views combine product and view-model data, so any of the three bits refreshes
        // them.
        if (allDirty != 0L) {
            ViewBindingsKt.animateVisibility(this.discountText, storeStockOnlyVisible, null, null);
            // The price color is derived from the display switch, the discount state and the
            // product flags.
            PriceView.applyPriceColor(this.priceView, null, priceDisplayEnabled, discounted, productFlags, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked so it sees bits set by setters on other threads.
        synchronized (this) {
            if (flags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4 alone; every group mask (0x5, 0x6, 0x7)
            // includes 0x4, so all groups still rebind.
            flags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setProductData((ProductItem2) variable);
        } else if (167 == variableId) {
            setRatingData((ProductListViewModel2) variable);
        } else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            return false;
        }
        return true;
    }
}
