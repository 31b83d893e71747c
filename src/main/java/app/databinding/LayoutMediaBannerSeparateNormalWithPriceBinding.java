package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

public final class LayoutMediaBannerSeparateNormalWithPriceBinding extends ProductInfoBinding8 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    /**
     * These views are not exposed by the parent class: the clickable root container at slot 0 and
     * the model-name text at slot 3.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    public final android.widget.TextView mTitle;
    public final ClickListener mCallback1;
    /**
     * Bits: 0x1 brand, 0x2 price, 0x4 name, 0x8 inStock, 0x10 size, 0x20 image, 0x40 code, 0x80
     * colour, and 0x100 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_edge, 9);
        sViewsWithIds.put(R.id.right_edge, 10);
        sViewsWithIds.put(R.id.main_container, 11);
    }

    public LayoutMediaBannerSeparateNormalWithPriceBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 1 to 8 are tagged views and slots 9 to 11 come from sViewsWithIds. Slot 11 goes to
        // the parent, while slots 9 and 10 are only mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutMediaBannerSeparateNormalWithPriceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[7], (com.dorritor.ja.catalogue.view.widget.PriceView) bindings[6], (android.widget.TextView) bindings[5]);
        this.brandName.setTag(null);
        this.code.setTag(null);
        this.mediaBannerFirstImage.setTag(null);
        this.mediaBannerSecondImage.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        this.price.setTag(null);
        this.priceView.setTag(null);
        this.prodName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100, which every mask in executeBindings includes, so every view is
            // rewritten and the container listener is attached.
            mDirtyFlags = 256;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setImage(HeaderBanner image) {
        this.mImage = image;
        synchronized(this) {
            // Neither the image bit 0x20 nor the price bit 0x2 appears in any mask in
            // executeBindings, because both values are read only in onClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setInStock(Boolean inStock) {
        this.mInStock = inStock;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setCode(String code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setName(String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setSize(String size) {
        this.mSize = size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final void setColour(String colour) {
        this.mColour = colour;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public final void setBrand(MediaBannerData brand) {
        this.mBrand = brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public final void setPrice(HomeViewModel2 price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaBannerData brand = mBrand;
        java.lang.String name = mName;
        java.lang.Boolean inStock = mInStock;
        java.lang.String size = mSize;
        java.lang.String code = mCode;
        java.lang.String colour = mColour;
        java.lang.String brandModelName = null;
        int brandCopyrightTextColorInt = 0;
        int brandPriceColorInt = 0;
        int brandModelNameColorInt = 0;
        boolean brandModelNameNotEmpty = false;
        java.lang.String brandProductName = null;
        java.lang.String brandButtonLabel = null;
        int brandDualPriceColorInt = 0;
        boolean brandCopyrightTextNotEmpty = false;
        boolean brandPriceLabelNotEmpty = false;
        int brandTextColorInt = 0;
        java.lang.String brandPriceLabel = null;
        java.lang.String brandCopyrightText = null;
        // All brand fields are read together under mask 0x101. With a null brand, every string
        // stays null.
        if ((dirtyFlags & 0x101L) != 0) {
            java.lang.Integer brandDualPriceColor = null;
            java.lang.Integer brandTextColor = null;
            java.lang.Integer brandCopyrightTextColor = null;
            java.lang.Integer brandPriceColor = null;
            java.lang.Integer brandModelNameColor = null;
            if (brand != null) {
                // read brand.dualPriceColor
                brandDualPriceColor = brand.getDualPriceColor();
                // read brand.textColor
                brandTextColor = brand.getTextColor();
                // read brand.modelName
                brandModelName = brand.getModelName();
                // read brand.copyrightTextColor
                brandCopyrightTextColor = brand.getCopyrightTextColor();
                // read brand.priceColor
                brandPriceColor = brand.getPriceColor();
                // read brand.priceLabel
                brandPriceLabel = brand.getPriceLabel();
                // read brand.productName
                brandProductName = brand.getProductName();
                // read brand.modelNameColor
                brandModelNameColor = brand.getModelNameColor();
                // read brand.copyrightText
                brandCopyrightText = brand.getCopyrightText();
                // read brand.buttonLabel
                brandButtonLabel = brand.getButtonLabel();
            }
            int brandDualPriceColorId = safeUnbox(brandDualPriceColor);
            int brandTextColorId = safeUnbox(brandTextColor);
            int brandCopyrightTextColorId = safeUnbox(brandCopyrightTextColor);
            int brandPriceColorId = safeUnbox(brandPriceColor);
            int brandModelNameColorId = safeUnbox(brandModelNameColor);
            // A null string counts as not empty, so only an empty string hides its view. For
            // example, a modelName of "" hides mTitle, while null still passes true to
            // animateVisibility and leaves the text empty.
            boolean brandModelNameEmpty = brandModelName != null ? brandModelName.isEmpty() : false;
            boolean brandPriceLabelEmpty = brandPriceLabel != null ? brandPriceLabel.isEmpty() : false;
            boolean brandCopyrightTextEmpty;
            if (brandCopyrightText != null) {
                brandCopyrightTextEmpty = brandCopyrightText.isEmpty();
            } else {
                brandCopyrightTextEmpty = false;
            }
            // the colour fields hold resource ids, resolved against the root's context
            Context context = getRoot().getContext();
            brandDualPriceColorInt = ContextCompat.getColor(context, brandDualPriceColorId);
            brandTextColorInt = ContextCompat.getColor(getRoot().getContext(), brandTextColorId);
            brandCopyrightTextColorInt = ContextCompat.getColor(getRoot().getContext(), brandCopyrightTextColorId);
            brandPriceColorInt = ContextCompat.getColor(getRoot().getContext(), brandPriceColorId);
            brandModelNameColorInt = ContextCompat.getColor(getRoot().getContext(), brandModelNameColorId);
            brandModelNameNotEmpty = !brandModelNameEmpty;
            brandCopyrightTextNotEmpty = !brandCopyrightTextEmpty;
            brandPriceLabelNotEmpty = !brandPriceLabelEmpty;
        }
        // A null inStock unboxes to false, so notInStock becomes true. For example, inStock TRUE
        // passes false to brandName's animateVisibility. When its bits are clear, the value is
        // left false and is not applied.
        boolean notInStock = (dirtyFlags & 0x108L) != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(inStock))) : false;
        // Same rule as for the brand strings: only an empty size or colour string gives false, and
        // null or non-empty gives true.
        boolean sizeNotEmpty = (dirtyFlags & 0x110L) != 0 ? !(size != null ? size.isEmpty() : false) : false;
        boolean colourNotEmpty = (dirtyFlags & 0x180L) != 0 ? !(colour != null ? colour.isEmpty() : false) : false;
        if ((dirtyFlags & 0x101L) != 0) {
            // The brandName view shows the brand's button label, but its visibility follows
            // inStock in the 0x108 block below, not the brand.
            TextViewBindingAdapter.setText(this.brandName, brandButtonLabel);
            TextViewBindingAdapter.setText(this.code, brandCopyrightText);
            this.code.setTextColor(brandCopyrightTextColorInt);
            app.ui.ViewBindingsKt.animateVisibility(this.code, brandCopyrightTextNotEmpty, null, null);
            TextViewBindingAdapter.setText(this.mTitle, brandModelName);
            this.mTitle.setTextColor(brandModelNameColorInt);
            app.ui.ViewBindingsKt.animateVisibility(this.mTitle, brandModelNameNotEmpty, null, null);
            TextViewBindingAdapter.setText(this.price, brandPriceLabel);
            this.price.setTextColor(brandPriceColorInt);
            app.ui.ViewBindingsKt.animateVisibility(this.price, brandPriceLabelNotEmpty, null, null);
            this.priceView.setDualPriceColor(brandDualPriceColorInt);
            PriceView.applyPriceColor(this.priceView, brandPriceColorInt, null, null, null, null);
            TextViewBindingAdapter.setText(this.prodName, brandProductName);
            this.prodName.setTextColor(brandTextColorInt);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            app.ui.ViewBindingsKt.animateVisibility(this.brandName, notInStock, null, null);
        }
        // setContentDescription exists from API level 4 onward, hence the check. The name variable
        // describes the first image, and the code variable describes the second.
        if ((dirtyFlags & 0x104L) != 0 && getBuildSdkInt() >= 4) {
            this.mediaBannerFirstImage.setContentDescription(name);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The size string is the source that loadProductImage uses for the first image; the
            // colour string plays the same role for the second image below.
            app.ui.ViewBindingsKt.loadProductImage(this.mediaBannerFirstImage, size, false, null, false, false, null);
            app.ui.ViewBindingsKt.animateVisibility(this.mediaBannerFirstImage, sizeNotEmpty, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0 && getBuildSdkInt() >= 4) {
            this.mediaBannerSecondImage.setContentDescription(code);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            app.ui.ViewBindingsKt.loadProductImage(this.mediaBannerSecondImage, colour, false, null, false, false, null);
            app.ui.ViewBindingsKt.animateVisibility(this.mediaBannerSecondImage, colourNotEmpty, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidation. The listener reads mPrice and mImage when
            // clicked, so later changes to them need no reattachment.
            this.mContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        // There is one callback, so sourceId is not checked. A null price means the click is
        // ignored, while a null image is passed on as null.
        HomeViewModel2 price = mPrice;
        HeaderBanner image = mImage;
        if (price != null) {
                price.onViewMoreClicked(image);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the notifyPropertyChanged call in its setter; any unknown id returns
        // false.
        if (28 == variableId) {
            setImage((HeaderBanner) variable);
        } else if (59 == variableId) {
            setInStock((Boolean) variable);
        } else if (4 == variableId) {
            setCode((String) variable);
        } else if (3 == variableId) {
            setName((String) variable);
        } else if (85 == variableId) {
            setSize((String) variable);
        } else if (86 == variableId) {
            setColour((String) variable);
        } else if (77 == variableId) {
            setBrand((MediaBannerData) variable);
        } else if (167 == variableId) {
            setPrice((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
