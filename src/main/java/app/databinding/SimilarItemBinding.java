/*
 * Binds a similar-item card from resources alone. It colours the price, sets the review-count text
 * and the rating, and clears the primary text. No variables or observables feed it, so only the
 * full-rebind bit from invalidateAll drives executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.adapters.RatingBarBindingAdapter;

public final class SimilarItemBinding extends PriceRatingBinding {

    /**
     * Maps four ids to mapBindings slots 5 to 8. Slots 1 to 4 are the text, rating and price views
     * passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x2 before the first bind.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.similarImage, 5);
        viewIds.put(R.id.similarColorContainer, 6);
        viewIds.put(R.id.similarPriceFlag, 7);
        viewIds.put(R.id.similarFavoriteButton, 8);
    }

    public SimilarItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private SimilarItemBinding(View view, DataBindingComponent bindingComponent, Object[] data) {
        super(bindingComponent, view, (PriceView) data[4], (TextView) data[1], (TextView) data[3], (RatingBar) data[2]);
        ((ConstraintLayout) data[0])
                .setTag(null);
        this.priceView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.ratingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String reviewCountFormat;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String colorText = null;
        // 0x3 includes the full-rebind bit 0x2, so the texts and the rating are set on each full
        // rebind.
        long localFieldVariable = dirtyFlags & 0x3L;
        if (localFieldVariable != 0) {
            // The review-count string is formatted with a single null argument.
            reviewCountFormat = this.secondaryText.getResources().getString(R.string.text_app_review_number_display, new Object[]{null});
        } else {
            reviewCountFormat = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            PriceView priceText = this.priceView;
            // The price colour comes from R.color.primary_black and is applied only for bit 0x2.
            PriceView.applyPriceColor(priceText, ViewDataBinding.getColorFromResource((View)priceText, R.color.primary_black), null, null, null, null);
        }
        if (localFieldVariable != 0) {
            TextViewBindingAdapter.setText(this.primaryText, colorText);
            TextViewBindingAdapter.setText(this.secondaryText, reviewCountFormat);
            RatingBarBindingAdapter.setRating(this.ratingBar, 0.f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 reaches both blocks of executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
