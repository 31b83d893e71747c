/*
 * Binds a banner row that shows a CmsImagePlusText item's title, head, description and image, and
 * forwards taps to a ProductDetailViewModel2. The two setters store a variable, set its dirty bit
 * and request a rebind. executeBindings later copies and clears the bits under the lock and pushes
 * only the values whose bits are set. The click listener is attached on the full-rebind pass and
 * reads both variables at tap time, so replacing the view model needs no rebind to take effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;
import app.product.PdpBannerBusinessModel;
import app.productdetail.ProductDetailViewModel2;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;

public final class AddressItemBinding extends ProductInfoBinding6 implements ClickListener.ClickHandler {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the
     * guideline lands in slot 6, the last of the seven slots mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 6);
    }

    /**
     * Dirty bits: 0x1 detail item set, 0x2 load state set, 0x4 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1; onClick ignores the id because this binding has only this
     * one callback.
     */
    public final ClickListener mCallback1;


    public AddressItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 5 becomes priceText, 3 subtitleText, 2 iconImage, 4 titleText, 1 container and 0 the
     * root layout. The root is tagged with this binding so the binding can be found from the view.
     */
    private AddressItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1]);
        Guideline verticalGuideline = (Guideline) bindings[6];
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including one executeBindings has not consumed yet, counts as pending.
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
            // Assigning 4 instead of ORing drops the individual variable bits, because 0x4 alone
            // already passes both the 0x5 and 0x4 checks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public final void setDetailItem(@Nullable app.product.PdpBannerBusinessModel.CmsImagePlusText DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setLoadState(@Nullable app.productdetail.ProductDetailViewModel2 LoadState) {
        this.mLoadState = LoadState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        app.productdetail.ProductDetailViewModel2 loadState = mLoadState;
        app.product.PdpBannerBusinessModel.CmsImagePlusText detailItem = mDetailItem;
        boolean loadStateJavaLangObjectNull = (loadState) != (null);
        if (loadStateJavaLangObjectNull) {
            loadState.trackBannerClick(detailItem);
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleTextGetHead = null;
        boolean subtitleTextGetHeadJavaLangStringIsEmpty = false;
        app.product.PdpBannerBusinessModel.CmsImagePlusText detailItem = mDetailItem;
        java.lang.String detailItemTitle = null;
        java.lang.String titleTextGetDescription1 = null;
        boolean detailItemTitleJavaLangStringIsEmpty = false;
        java.lang.String detailItemImage = null;

        // Runs when the item changed or on a full rebind; a null item leaves every value null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (detailItem != null) {
                // read detailItem.image
                detailItemImage = detailItem.getImageUrl();
                // read detailItem.head
                subtitleTextGetHead = detailItem.head;
                // read detailItem.description
                titleTextGetDescription1 = detailItem.description;
                // read detailItem.title
                detailItemTitle = detailItem.getTitle();
            }

            // A null head or title keeps its flag at false, so after the negation below a null
            // string counts as visible just like a non-empty one; only an empty string ends false.
            // Example: head "" gives isEmpty true, which is negated to false.
            if (subtitleTextGetHead != null) {
                // read detailItem.head.isEmpty()
                subtitleTextGetHeadJavaLangStringIsEmpty = subtitleTextGetHead.isEmpty();
            }
            if (detailItemTitle != null) {
                // read detailItem.title.isEmpty()
                detailItemTitleJavaLangStringIsEmpty = detailItemTitle.isEmpty();
            }

            // read !detailItem.head.isEmpty()
            subtitleTextGetHeadJavaLangStringIsEmpty = !subtitleTextGetHeadJavaLangStringIsEmpty;
            // read !detailItem.title.isEmpty()
            detailItemTitleJavaLangStringIsEmpty = !detailItemTitleJavaLangStringIsEmpty;
        }
        // The item's title goes to priceText and its description to titleText; each visibility
        // flag follows its own string. The image loader gets only the image URL, with its other
        // arguments fixed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, detailItemTitle);
            ViewBindingsKt.animateVisibility(this.priceText, detailItemTitleJavaLangStringIsEmpty, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGetHead);
            ViewBindingsKt.animateVisibility(this.subtitleText, subtitleTextGetHeadJavaLangStringIsEmpty, null, null);
            ViewBindingsKt.loadProductImage(this.iconImage, detailItemImage, false, null, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, titleTextGetDescription1);
        }
        // Runs only on a full rebind, which the constructor triggers, so the listener is attached
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true when the id matches one of the two variables and its setter has run, false
        // for any other id.
        if (77 == variableId) {
            setDetailItem((app.product.PdpBannerBusinessModel.CmsImagePlusText) variable);
        } else if (167 == variableId) {
            setLoadState((app.productdetail.ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
