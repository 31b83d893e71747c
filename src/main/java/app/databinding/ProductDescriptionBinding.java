/*
 * Binds a product description layout to eight variables. A MediaBannerData supplies texts, colors
 * and visibility for five text views. The name and code strings become image content descriptions,
 * price and size load the two images, and a Boolean toggles one label. A HomeViewModel2 and a
 * HeaderBanner are read only when the root is clicked. Each setter stores its value, sets its own
 * bit in dirtyFlags under the object lock and asks for a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import callback.ClickListener;
import app.ui.ViewBindingsKt;

public final class ProductDescriptionBinding extends ProductDetailBinding21 implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids that carry no binding expressions to fixed slots 8 to 11 of the array
     * that mapBindings fills; of these, only slot 10 is handed to the superclass, as its
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.left_edge, 8);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.right_edge, 9);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.main_container, 10);
        viewIdMap.put(com.dorritor.sg.catalogue.R.id.descriptionContainer, 11);
    }
    /**
     * One bit per variable: 0x1 shippingInfo, 0x2 productInfo, 0x4 name, 0x8 favorite, 0x10 price,
     * 0x20 stockInfo, 0x40 code, 0x80 size, and 0x100 for full invalidation. The starting value -1
     * makes hasPendingBindings true until the constructor's invalidateAll replaces it with 0x100.
     * Reads and writes are guarded by this object's monitor.
     */
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView extraText;
    public final ClickListener clickListener;

    public ProductDescriptionBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the layout's views into a 12-slot array indexed by slot, which the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ProductDescriptionBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1, 2, 4, 5, 6 and 7 plus slot 10 go to the superclass; slot 0 (the root layout)
        // and slot 3 (the extra text view) are kept as fields of this class.
        super(bindingComponent, root, (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.descId.setTag(null);
        this.descriptionText.setTag(null);
        this.detailText.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraText = (TextView) bindings[3];
        this.extraText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Must come after the listener is created, because the first bind pass attaches it.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter keeps the same order: store the value, mark its bit under the lock, notify
     * observers with the id that setVariable maps to this setter, then request a rebind, which
     * runs executeBindings later rather than at once.
     */
    @Override
    public final void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setCode(String Code) {
        this.mCode = Code;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    /**
     * setStockInfo and setProductInfo mark bits 0x20 and 0x2, which no mask in executeBindings
     * tests, so they change no view; their values matter only when onClick reads them.
     */
    @Override
    public final void setStockInfo(HeaderBanner StockInfo) {
        this.mStockInfo = StockInfo;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public final void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
    @Override
    public final void setShippingInfo(MediaBannerData ShippingInfo) {
        this.mShippingInfo = ShippingInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public final void setPrice(String Price) {
        this.mPrice = Price;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
    @Override
    public final void setSize(String Size) {
        this.mSize = Size;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }
    @Override
    public final void setProductInfo(HomeViewModel2 ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Reads productInfo and stockInfo into locals at click time. Without a productInfo the click
     * does nothing, while a null stockInfo is passed on to onViewMoreClicked as it is.
     */
    @Override
    public final void onClick(android.view.View sender, int Fn) {
        // localize variables for thread safety
        // productInfo != null
        boolean productInfoJavaLangObjectNull2 = false;
        // productInfo
        HomeViewModel2 productInfo2 = mProductInfo;
        // stockInfo
        HeaderBanner stockInfo1 = mStockInfo;

        productInfoJavaLangObjectNull2 = (productInfo2) != (null);

        if (productInfoJavaLangObjectNull2) {
            productInfo2.onViewMoreClicked(stockInfo1);
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets fresh bits and its own rebind request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // shippingInfo
        MediaBannerData shippingInfo1 = mShippingInfo;
        // name
        String name = mName;
        // favorite
        Boolean favorite1 = mFavorite;
        // price
        String price = mPrice;
        // code
        String code = mCode;
        // size
        String size = mSize;
        // shippingInfo.description
        String shippingInfoDescription = null;
        // shippingInfo.modelName
        String shippingInfoModelName = null;
        // shippingInfo.title
        String shippingInfoTitle = null;
        // shippingInfo.copyrightText
        String shippingInfoCopyrightText = null;
        // shippingInfo.buttonLabel
        String shippingInfoButtonLabel = null;
        // color resolved from shippingInfo.textColor
        int shippingInfoTextColor = 0;
        // color resolved from shippingInfo.copyrightTextColor
        int shippingInfoCopyrightTextColor = 0;
        // color resolved from shippingInfo.modelNameColor
        int shippingInfoModelNameColor = 0;
        // shippingInfo.description.empty ? 4 : 0
        int shippingInfoDescriptionEmptyInt4Int0 = 0;
        // !shippingInfo.modelName.empty
        boolean shippingInfoModelNameEmptyNot = false;
        // !shippingInfo.copyrightText.empty
        boolean shippingInfoCopyrightTextEmptyNot = false;

        // Mask 0x101 means shippingInfo changed or full invalidation. With a null shippingInfo all
        // texts stay null and the three color ids unbox to 0.
        if ((dirtyFlags & 0x101L) != 0) {
            // shippingInfo.textColor
            Integer shippingInfoTextColor1 = null;
            // shippingInfo.copyrightTextColor
            Integer shippingInfoCopyrightTextColor1 = null;
            // shippingInfo.modelNameColor
            Integer shippingInfoModelNameColor1 = null;

            if (shippingInfo1 != null) {
                // read shippingInfo.textColor
                shippingInfoTextColor1 = shippingInfo1.getTextColor();
                // read shippingInfo.description
                shippingInfoDescription = shippingInfo1.getDescription();
                // read shippingInfo.modelName
                shippingInfoModelName = shippingInfo1.getModelName();
                // read shippingInfo.copyrightTextColor
                shippingInfoCopyrightTextColor1 = shippingInfo1.getCopyrightTextColor();
                // read shippingInfo.title
                shippingInfoTitle = shippingInfo1.getTitle();
                // read shippingInfo.modelNameColor
                shippingInfoModelNameColor1 = shippingInfo1.getModelNameColor();
                // read shippingInfo.copyrightText
                shippingInfoCopyrightText = shippingInfo1.getCopyrightText();
                // read shippingInfo.buttonLabel
                shippingInfoButtonLabel = shippingInfo1.getButtonLabel();
            }

            // safeUnbox turns a null Integer into 0.
            int shippingInfoTextColorId = safeUnbox(shippingInfoTextColor1);
            int shippingInfoCopyrightTextColorId = safeUnbox(shippingInfoCopyrightTextColor1);
            int shippingInfoModelNameColorId = safeUnbox(shippingInfoModelNameColor1);

            // read shippingInfo.description.empty
            boolean shippingInfoDescriptionEmpty = (shippingInfoDescription) == null ? false : shippingInfoDescription.isEmpty();
            // A null description counts as not empty; this branch records the outcome of the
            // emptiness test in bit 0x400 (empty) or 0x200 (not empty).
            if((dirtyFlags & 0x101L) != 0) {
                if(shippingInfoDescriptionEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read shippingInfo.modelName.empty
            boolean shippingInfoModelNameEmpty = (shippingInfoModelName) == null ? false : shippingInfoModelName.isEmpty();
            // read shippingInfo.copyrightText.empty
            boolean shippingInfoCopyrightTextEmpty = (shippingInfoCopyrightText) == null ? false : shippingInfoCopyrightText.isEmpty();

            // Each color id is resolved through ContextCompat.getColor against the root view's
            // context.
            Context context = getRoot().getContext();
            shippingInfoTextColor = ContextCompat.getColor(context, shippingInfoTextColorId);
            shippingInfoCopyrightTextColor = ContextCompat.getColor(getRoot().getContext(), shippingInfoCopyrightTextColorId);
            shippingInfoModelNameColor = ContextCompat.getColor(getRoot().getContext(), shippingInfoModelNameColorId);
            // The value 4 is View.INVISIBLE and 0 is View.VISIBLE. A description of "" hides
            // detailText but keeps its space, while null or any text shows it.
            shippingInfoDescriptionEmptyInt4Int0 = shippingInfoDescriptionEmpty ? 4 : 0;
            // read !shippingInfo.modelName.empty
            shippingInfoModelNameEmptyNot = !shippingInfoModelNameEmpty;
            // read !shippingInfo.copyrightText.empty
            shippingInfoCopyrightTextEmptyNot = !shippingInfoCopyrightTextEmpty;
        }
        // !favorite
        boolean favoriteNot = (dirtyFlags & 0x108L) != 0 ? safeUnbox(Boolean.valueOf(!safeUnbox(favorite1))) : false;
        // !price.empty
        boolean priceEmptyNot = (dirtyFlags & 0x110L) != 0 ? !((price) == null ? false : price.isEmpty()) : false;
        // !size.empty
        boolean sizeEmptyNot = (dirtyFlags & 0x180L) != 0 ? !((size) == null ? false : size.isEmpty()) : false;

        // Writes the banner texts and colors; titleText and detailText share textColor.
        // descriptionText and extraText animate in unless their text is exactly empty, so a null
        // text still counts as visible.
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.descId, shippingInfoButtonLabel);
            TextViewBindingAdapter.setText(this.descriptionText, shippingInfoCopyrightText);
            this.descriptionText.setTextColor(shippingInfoCopyrightTextColor);
            ViewBindingsKt.animateVisibility(this.descriptionText, shippingInfoCopyrightTextEmptyNot, null, null);
            TextViewBindingAdapter.setText(this.detailText, shippingInfoDescription);
            this.detailText.setTextColor(shippingInfoTextColor);
            this.detailText.setVisibility(shippingInfoDescriptionEmptyInt4Int0);
            TextViewBindingAdapter.setText(this.extraText, shippingInfoModelName);
            this.extraText.setTextColor(shippingInfoModelNameColor);
            ViewBindingsKt.animateVisibility(this.extraText, shippingInfoModelNameEmptyNot, null, null);
            TextViewBindingAdapter.setText(this.titleText, shippingInfoTitle);
            this.titleText.setTextColor(shippingInfoTextColor);
        }
        // favoriteNot is true when favorite is false or null, since null unboxes to false, so
        // descId is shown unless favorite is TRUE.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingsKt.animateVisibility(this.descId, favoriteNot, null, null);
        }
        // setContentDescription needs API level 4, hence the SDK check.
        if ((dirtyFlags & 0x104L) != 0 && getBuildSdkInt() >= 4) {
            this.leftImage.setContentDescription(name);
        }
        // price is passed to loadProductImage for leftImage and also sets its visibility. For
        // example, a price of "" hides the image, while a null price keeps it visible.
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindingsKt.loadProductImage(this.leftImage, price, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.leftImage, priceEmptyNot, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0 && getBuildSdkInt() >= 4) {
            this.rightImage.setContentDescription(code);
        }
        // Same rule for rightImage, driven by size.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingsKt.loadProductImage(this.rightImage, size, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.rightImage, sizeEmptyNot, null, null);
        }
        // Only full invalidation attaches the listener; the listener object never changes, so
        // later passes skip this step.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x100 is part of every update mask, so it already
        // selects every block in executeBindings.
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setName((String) variable);
        } else if (4 == variableId) {
            setCode((String) variable);
        } else if (28 == variableId) {
            setStockInfo((HeaderBanner) variable);
        } else if (59 == variableId) {
            setFavorite((Boolean) variable);
        } else if (77 == variableId) {
            setShippingInfo((MediaBannerData) variable);
        } else if (85 == variableId) {
            setPrice((String) variable);
        } else if (86 == variableId) {
            setSize((String) variable);
        } else if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
