/*
 * Abstract binding base for a similar-product cell. It holds fifteen views (images, a checkbox,
 * labels, price views, a flag and the container) plus an image-click listener and a
 * SimilarProductTableCellItem. Subclasses implement the two setters. The getters here only return
 * whatever the m-prefixed fields hold, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product.SimilarProductTableCellItem;
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView;
import com.dorritor.ja.catalogue.view.widget.FlagView;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * setImagesListener() receives the image click listener and setViewModel() the cell item.
 */
public abstract class SimilarProductBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer and fixed from then on because the field is final.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Each view field is final and assigned once in the constructor, in the same order as the
     * parameters.
     */
    public final AutoFitChipImagesView chipImages;
    public final CheckBox checkBox;
    public final TextView brandName;
    public final FlagView flagView;
    public final TextView originalPrice;
    public final TextView discountPrice;
    public final TextView priceLabel;
    public final TextView sizeLabel;
    public final TextView ratingText;
    public final TextView reviewCount;
    public final ImageView productImage;
    public final TextView badgeText;
    public final PriceView priceView;
    public final TextView subtitle;
    public final ConstraintLayout container;
    /**
     * Public and mutable, so code holding the binding can replace it directly; the getter does no
     * null check.
     */
    public SimilarProductHorizontalScrollView.OnClickSimilarProductListener mImagesListener;

    public SimilarProductHorizontalScrollView.OnClickSimilarProductListener getImagesListener() {
        return mImagesListener;
    }
    /**
     * Starts as null, and getViewModel() returns it unchanged.
     */
    public SimilarProductTableCellItem mViewModel;

    public SimilarProductTableCellItem getViewModel() {
        return mViewModel;
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the binding component first, then the root and the views in field order; each
     * reference is stored without checks, so null views stay null.
     */
    public SimilarProductBinding(Object viewBinding, View root, AutoFitChipImagesView chipImages,
            CheckBox checkBox, TextView brandName, FlagView flagView, TextView originalPrice,
            TextView discountPrice, TextView priceLabel, TextView sizeLabel, TextView ratingText,
            TextView reviewCount, ImageView productImage, TextView badgeText,
            PriceView priceView, TextView subtitle, ConstraintLayout container) {
        // Passes 1 to the ViewDataBinding constructor, where the other bases here pass 0.
        super(viewBinding, root, 1);
        this.chipImages = chipImages;
        this.checkBox = checkBox;
        this.brandName = brandName;
        this.flagView = flagView;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
        this.priceLabel = priceLabel;
        this.sizeLabel = sizeLabel;
        this.ratingText = ratingText;
        this.reviewCount = reviewCount;
        this.productImage = productImage;
        this.badgeText = badgeText;
        this.priceView = priceView;
        this.subtitle = subtitle;
        this.container = container;
    }

    public abstract void setImagesListener(
            SimilarProductHorizontalScrollView.OnClickSimilarProductListener imagesListener);

    public abstract void setViewModel(SimilarProductTableCellItem viewModel);

}
