/*
 * Binds a user styling list cell to a UserStyleItemInfo and a StylesViewModel. It shows the user's
 * size, name, display height and image plus the product thumbnail, and hides or shows actionText
 * from a feature flag. Dirty bit 1 marks a new detail model, bit 2 a new view model and bit 4 a
 * full invalidation, and executeBindings updates each group of views only for its bits. Tapping
 * the root layout sends the detail model into the view model's error relay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import app.product.UserInfos;
import app.product.UserStyleItemInfo;
import app.storemode.viewmodel.StylesViewModel;
import app.ui.ProductImageType;
import app.ui.ViewBindingsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductModelInfoBinding extends CellUserStylingListItemsBinding implements ClickListener.ClickHandler {

    /**
     * Four views are found by id in slots 7 to 10. Slots 1 to 6 and the ConstraintLayout root in
     * slot 0 are untagged in the constructor.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(com.dorritor.sg.catalogue.R.id.model_info_layout, 7);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.left_space, 8);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.size, 9);
        viewIndices.put(com.dorritor.sg.catalogue.R.id.right_space, 10);
    }

    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    public ProductModelInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndices));
    }

    private ProductModelInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Space) bindings[8],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (Space) bindings[10]);
        this.actionText.setTag(null);
        this.actionTitle.setTag(null);
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // One ClickListener with source id 1 serves every click and is attached to rootLayout on
        // bit 4.
        clickListener = new ClickListener(this, 1);
        dirtyFlags = -1;
        invalidateAll();
    }

    public long dirtyFlags;

    @Override
    public void setDetailModel(UserStyleItemInfo styleModel) {

        this.mDetailModel = styleModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();

    }

    @Override
    public void setPriceModel(StylesViewModel priceModel) {

        this.mPriceModel = priceModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        requestRebind();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are any pending bindings
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        return false;
    }

    @Override
    public void onClick(View view, int sourceId) {

        UserStyleItemInfo modelInfo = this.mDetailModel;
        StylesViewModel viewModel = this.mPriceModel;
        if (viewModel != null) {
            // Intrinsics throws when no detail model has been set, so with a view model but no
            // item the click fails instead of emitting null.
            Intrinsics.checkNotNullParameter(modelInfo, "item");
            viewModel.getErrorRelay().onNext(modelInfo);
        }
    }

    @Override
    public void executeBindings() {
        String userInfoSize;
        String userInfoName;
        String userInfoImage;
        String imageUrl;
        String displayHeight;
        float space;
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0;
        }
        UserStyleItemInfo modelInfo = this.mDetailModel;
        StylesViewModel styleViewModel = this.mPriceModel;
        displayHeight = null;
        // Bits 1 or 4 reread the detail model. A null model leaves all these values null, and a
        // null user info leaves every value except imageUrl null.
        if ((bits & 0x5L) != 0) {
            UserInfos userInfo;
            if (modelInfo != null) {
                imageUrl = modelInfo.getImageUrl();
                userInfo = modelInfo.getUserInfo();
            } else {
                userInfo = null;
                imageUrl = null;
            }
            if (userInfo != null) {
                userInfoSize = userInfo.size;
                userInfoImage = userInfo.image;
                displayHeight = userInfo.getDisplayHeight();
                userInfoName = userInfo.name;
            } else {
                userInfoSize = null;
                userInfoImage = null;
                userInfoName = null;
            }
            // Example: a display height of "-" picks xxs_spacing as the start padding of
            // actionTitle, and any other value, null included, picks no_space. The "-" is still
            // set as the text.
            boolean isHidden = "-".equals(displayHeight);
            if ((bits & 0x5L) != 0) {
                if (isHidden) {
                    bits |= 0x10L;
                } else {
                    bits |= 0x8L;
                }
            }
            // getDimension returns the chosen dimen resource in pixels.
            space = this.actionTitle.getResources().getDimension(isHidden ? com.dorritor.sg.catalogue.R.dimen.xxs_spacing : com.dorritor.sg.catalogue.R.dimen.no_space);
        } else {
            space = 0.0F;
            userInfoSize = null;
            imageUrl = null;
            userInfoName = null;
            userInfoImage = null;
        }
        long viewModelBits = bits & 0x6L;
        // showBanner is true when no StylesViewModel is set and otherwise equals
        // isModelSizeEnabled(). It is passed to setGoneIf for actionText.
        boolean showBanner = viewModelBits != 0
                ? !(styleViewModel != null ? !styleViewModel.getFeatureFlags().isModelSizeEnabled() : false)
                : false;
        // actionText is touched only when bits 2 or 4 are set, so a new detail model leaves it as
        // it is.
        if (viewModelBits != 0) {
            ViewBindingsKt.setGoneIf(this.actionText, showBanner);
        }
        if ((bits & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionTitle, displayHeight);
            ViewBindingAdapter.setPaddingStart(this.actionTitle, space);
            // arrowView gets the user's image as a PRODUCT_DETAIL_CHIP, and iconView gets the
            // product imageUrl as a THUMBNAIL.
            ViewBindingsKt.loadProductImage(this.arrowView, userInfoImage, false, ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null);
            ViewBindingsKt.loadProductImage(this.iconView, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null);
            TextViewBindingAdapter.setText(this.subtitleText, userInfoName);
            TextViewBindingAdapter.setText(this.titleText, userInfoSize);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full invalidations.
        if ((bits & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 77 sets the detail model and 163 the view model, and any other id returns false.
        if (77 == variableId) {
            setDetailModel((UserStyleItemInfo) variable);
        } else if (163 == variableId) {
            setPriceModel((StylesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
