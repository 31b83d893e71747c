package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import callback.ClickListener;
import app.config2.AppConfigBase;
import app.product.ProductFlag2;
import app.product.ProductItem;
import app.product2.ProductListViewModel2;
import app.product2.SearchViewModel;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;

import com.dorritor.ja.catalogue.view.widget.ChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.RatingView;
import com.dorritor.sg.catalogue.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductCardBinding3 extends ProductCardBinding implements ClickListener.ClickHandler {

    /**
     * Slots 12 to 15 hold views this class never updates. The map ties their ids to those
     * positions in the bindings array.
     */
    public static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.product_content_container, 12);
        viewIndices.put(R.id.guidelineLeft, 13);
        viewIndices.put(R.id.guidelineRight, 14);
        viewIndices.put(R.id.barrier, 15);
    }

    public final ConstraintLayout root;
    public final ClickListener productClickListener;
    public final ClickListener favoriteListener;
    public long dirtyFlags;

    public ProductCardBinding3(View view, DataBindingComponent component) {
        // The bindings array needs 16 slots, because the constructor reads indices 0 through 15.
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, viewIndices));
    }

    // Receives the layout's views already mapped by binding index.
    private ProductCardBinding3(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ChipImagesView) bindings[3], (FavoriteCheckBox) bindings[2], (FlagView) bindings[9],
                (FlagView) bindings[7], (TextView) bindings[11], (PriceView) bindings[8], (TextView) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (RatingView) bindings[10]);
        Barrier barrier = (Barrier) bindings[15];
        Guideline guidelineLeft = (Guideline) bindings[13];
        Guideline guidelineRight = (Guideline) bindings[14];
        ConstraintLayout contentContainer = (ConstraintLayout) bindings[12];
        // All bits start set. The v() call at the end of the constructor replaces this value with
        // 4.
        this.dirtyFlags = -1L;
        this.colorChipsView.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.flagView.setTag(null);
        this.extraFlagView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.storeStockOnlyText.setTag(null);
        this.priceView.setTag(null);
        this.genderText.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.sizeRangeText.setTag(null);
        this.ratingView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases onClick switches on: 1 is the whole card and 2 is the favorite
        // box.
        this.productClickListener = new ClickListener(this, 1);
        this.favoriteListener = new ClickListener(this, 2);
        invalidateAll();
    }

    // Dirty bits: 1 = card model changed, 2 = price model changed, 4 = full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter that runs during this pass then
        // leaves its bit in the field for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductItem cardModel = this.mCardModel;
        ProductListViewModel2 priceModel = this.mPriceModel;
        float cardModelRateAverage = 0.0F;
        boolean cardModelIsFavorite;
        List<ProductFlag2> cardModelFlags;
        int cardModelDiscountedPrimaryRedPrimaryBlack;
        boolean priceModelIsNewLayoutEnabled;
        boolean priceModelIsPriceFlagEnabled;
        String cardModelGender;
        String cardModelSizeRange;
        boolean cardModelDiscounted;
        String cardModelName;
        boolean CCardModelStoreStockOnly;
        boolean boolean$;
        String cardModelRateCountText;
        List<String> cardModelColorChip;
        String cardModelImageUrl;
        // The masks combine bits: 7 is any change, 5 is a card change or full rebind, and 6 is a
        // price change or full rebind. After only setCardModel, masks 5 and 7 match but 6 does
        // not.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                int androidInt;
                if (cardModel != null) {
                    cardModelRateCountText = cardModel.getRateCountText();
                    cardModelImageUrl = cardModel.getImageUrl();
                    cardModelRateAverage = cardModel.getRateAverage();
                    cardModelIsFavorite = cardModel.favorite;
                    cardModelGender = cardModel.getGender();
                    cardModelColorChip = cardModel.getColorChip();
                    androidInt = cardModel.getRateCount();
                    cardModelName = cardModel.getName();
                    cardModelSizeRange = cardModel.getSizeRange();
                } else {
                    cardModelColorChip = null;
                    androidInt = 0;
                    cardModelName = null;
                    cardModelSizeRange = null;
                    cardModelRateCountText = null;
                    cardModelIsFavorite = false;
                    cardModelGender = null;
                    cardModelImageUrl = null;
                }
                // A rating count of 0 hides the rating view, and any other count shows it. A null
                // card counts as 0.
                boolean androidBoolean$ = 0 == androidInt;
                if ((dirtyFlags & 5L) != 0L) {
                    // Bits 8 and up are ORed only into this local copy, since the field was
                    // already cleared.
                    dirtyFlags |= (androidBoolean$) ? 256L : 128L;
                }
                boolean$ = !androidBoolean$;
            } else {
                cardModelColorChip = null;
                boolean$ = false;
                cardModelName = null;
                cardModelSizeRange = null;
                cardModelRateCountText = null;
                cardModelIsFavorite = false;
                cardModelGender = null;
                cardModelImageUrl = null;
            }
            Boolean cardModelStoreStockOnly;
            // These card fields are read under mask 7, not 5. The price color and store-stock
            // label depend on both models, so they must be recomputed after a price-model change
            // too.
            if (cardModel != null) {
                cardModelDiscounted = cardModel.getDiscounted();
                cardModelFlags = cardModel.getFlags();
                cardModelStoreStockOnly = cardModel.storeStockOnly;
            } else {
                cardModelStoreStockOnly = null;
                cardModelDiscounted = false;
                cardModelFlags = null;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= (cardModelDiscounted) ? 64L : 32L;
            }
            priceModelIsPriceFlagEnabled = (priceModel != null)
                    ? priceModel.getFeatureFlagsConfiguration().isPriceFlagEnabled() : false;
            // Red when discounted, black otherwise. A null card counts as not discounted.
            cardModelDiscountedPrimaryRedPrimaryBlack = (cardModelDiscounted) ? getColorFromResource(priceView, R.color.primary_red) : getColorFromResource(priceView, R.color.primary_black);
            CCardModelStoreStockOnly = safeUnbox(cardModelStoreStockOnly);
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= (CCardModelStoreStockOnly) ? 16L : 8L;
            }
            // Read only when a price change or full rebind is pending. A card-only change leaves
            // this false, but the favorite box section below does not run then either.
            priceModelIsNewLayoutEnabled = ((dirtyFlags & 6L) != 0L && priceModel != null) ? priceModel.isNewLayoutEnabled() : false;
        } else {
            cardModelRateAverage = 0.0F;
            priceModelIsNewLayoutEnabled = false;
            cardModelDiscountedPrimaryRedPrimaryBlack = 0;
            boolean$ = false;
            CCardModelStoreStockOnly = false;
            cardModelName = null;
            cardModelColorChip = null;
            cardModelGender = null;
            cardModelIsFavorite = false;
            cardModelSizeRange = null;
            cardModelRateCountText = null;
            cardModelFlags = null;
            cardModelDiscounted = false;
            priceModelIsPriceFlagEnabled = false;
            cardModelImageUrl = null;
        }
        boolean storeStockLabelEnabled;
        // Bit 16 is set above only when the card is store-stock-only, so the configuration is
        // consulted only in that case.
        if ((dirtyFlags & 16L) != 0L) {
            AppConfigBase featureFlagsConfiguration;
            if (priceModel != null) {
                featureFlagsConfiguration = priceModel.getFeatureFlagsConfiguration();
            } else {
                featureFlagsConfiguration = null;
            }
            if (featureFlagsConfiguration != null) {
                storeStockLabelEnabled = featureFlagsConfiguration.showStoreStockOnly();
            } else {
                storeStockLabelEnabled = false;
            }
        } else {
            storeStockLabelEnabled = false;
        }
        long anyDirty = dirtyFlags & 7L;
        // The label shows only when the card is store-stock-only and the price model's
        // configuration enables it. A null model or configuration hides it.
        if (anyDirty == 0L || !CCardModelStoreStockOnly) {
            storeStockLabelEnabled = false;
        }
        if ((dirtyFlags & 5L) != 0L) {
            ChipImagesView.applyColorChips(colorChipsView, cardModelColorChip);
            CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, cardModelIsFavorite);
            FlagView.bindFlags(flagView, cardModelFlags, Boolean.TRUE);
            FlagView.bindFlags(extraFlagView, cardModelFlags, Boolean.FALSE);
            TextViewBindingAdapter.setText(genderText, cardModelGender);
            ViewBindingsKt.loadProductImage(productImage, cardModelImageUrl, true, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(nameText, cardModelName);
            TextViewBindingAdapter.setText(sizeRangeText, cardModelSizeRange);
            RatingView.setRating(ratingView, cardModelRateAverage);
            RatingView.setRatingsCount(ratingView, cardModelRateCountText);
            ViewBindingsKt.animateVisibility(ratingView, boolean$, null, null);
        }
        // Listeners read both models at click time, so they are attached only on a full rebind and
        // never need reattaching after a model change.
        if ((dirtyFlags & 4L) != 0L) {
            FavoriteCheckBox box = favoriteCheckBox;
            ViewBindingsKt.setFavoriteClickListener(favoriteListener, box);
            root.setOnClickListener(productClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            FavoriteCheckBox.applyBffVersion2(favoriteCheckBox, priceModelIsNewLayoutEnabled);
        }
        // The price color and stock label run on any change because they combine both models.
        if (anyDirty != 0L) {
            ViewBindingsKt.animateVisibility(storeStockOnlyText, storeStockLabelEnabled, null, null);
            PriceView.applyPriceColor(priceView, cardModelDiscountedPrimaryRedPrimaryBlack, priceModelIsPriceFlagEnabled, cardModelDiscounted, cardModelFlags, null);
        }
    }

    @Override
    public final void setCardModel(ProductItem cardModel) {
        // The field is assigned before the bit is set, so the pass that sees bit 1 also sees the
        // new model.
        this.mCardModel = cardModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setPriceModel(SearchViewModel priceModel) {
        this.mPriceModel = priceModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Without a price model a click does nothing. The card model is passed even when null.
     */
    @Override
    public final void onClick(final View view, final int viewId) {
        ProductItem cardModel;
        ProductListViewModel2 priceModel;
        switch (viewId) {

            // A card click (id 1) calls removeProduct on the price model.
            case 1: {
                priceModel = this.mPriceModel;
                cardModel = this.mCardModel;
                boolean priceModelBoolean = priceModel != null;
                if (priceModelBoolean) {
                    priceModel.removeProduct(cardModel);
                }
                break;
            }

            case 2: {
                priceModel = this.mPriceModel;
                cardModel = this.mCardModel;
                boolean priceModelBoolean = priceModel != null;
                if (priceModelBoolean) {
                    priceModel.toggleWishlist(cardModel);
                }
                break;
            }

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending.
            return (dirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces pending bits with 4 rather than ORing them in. Every mask in o()
            // includes 4, so all sections run.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change notifications are handled here, so this always returns false.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (77 == variableId) {
            setCardModel((ProductItem) variable);
        } else if (167 == variableId) {
            setPriceModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
