/*
 * Each setter stores its value, ORs its dirty bit under the binding's lock and requests a rebind.
 * executeBindings copies and clears the bits in one locked step, then updates only the views those
 * bits cover. The constructor maps the views, tags the root so the library can find this binding,
 * and starts with a full rebind. Report taps come back through onClick, which reads the item and
 * view model current at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorritor.sg.catalogue.R;

import app.productdetail.ProductDetailViewModel2;
import callback.ClickListener;
import review.ReviewItem;

/**
 * Binding of cell_product_item_comment, one review on the product page: the title (label), the
 * comment, the reviewer, the rating, the purchased size and the helpful count, and the report link
 * while the review can be reported, whose tap hands the review to the view model's reviewEvents.
 * Bits: 0x1 item, 0x2 label, 0x4 view model, 0x8 the full rebind.
 */
public final class CellProductItemCommentBinding extends ProductSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Calls back onClick with source id 1, and is set on the report link only during a full
     * rebind.
     */
    public final ClickListener reportClickListener = new ClickListener(this, 1);

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    public CellProductItemCommentBinding(View root, DataBindingComponent bindingComponent) {
        // Maps 14 views: index 0 is the ConstraintLayout and indices 1 to 13 are the cell's child
        // views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private CellProductItemCommentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (RatingBar) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (ProgressBar) bindings[12], (TextView) bindings[13]);
        // Clears the layout tags the mapper read, then tags root with R.id.dataBinding so the
        // library's lookup returns this binding.
        this.root.setTag(null);
        for (int i = 1; i < 14; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ReviewItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProductDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set only through the typed setters, so a lookup by id always reports the
        // variable as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void onClick(View view, int sourceId) {
        ProductDetailViewModel2 viewModel = this.mViewModel;
        // A tap does nothing until both the item and the view model are set.
        if (viewModel != null && this.mItem != null) {
            viewModel.getReviewEvents().onNext(this.mItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a setter called during this pass marks the
        // next pass instead.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa means label or full rebind; 0x9 below means item or full rebind. Example: calling
        // setLabel then setItem gives 0x3, which updates the title and item views but leaves the
        // listener alone. Bit 0x4 has no branch, because onClick reads the view model itself.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.mLabel);
        }
        ReviewItem item = this.mItem;
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getComment() : null);
            TextViewBindingAdapter.setText(this.ratingText, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.sizeText, item != null ? item.getPurchasedSize() : null);
            Integer rate = item != null ? item.getRate() : null;
            // A missing item or a null rate shows zero stars.
            this.ratingBar.setRating(rate != null ? rate : 0);
            Integer helpful = item != null ? item.getHelpfulCount() : null;
            TextViewBindingAdapter.setText(this.reviewCountText, helpful != null ? String.valueOf(helpful) : null);
            // The report link shows only when an item is present and can be reported.
            this.footerText.setVisibility(item != null && item.getUserCanReport() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerText.setOnClickListener(this.reportClickListener);
        }
    }
}
