/*
 * Binds a product tile to a promotion model, several strings, a stock flag and a click target,
 * updating only the views whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags and zeroes them under
 * the lock, and refreshes only the views whose masks intersect the taken bits. Clicks from the
 * tile root and from nameText arrive through two ClickListener instances and reach onClick, which
 * reads mProduct and mPrice at that moment.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import app.home.HomeViewModel2;
import app.ui.ViewBindingsKt;
import com.dorritor.ja.catalogue.view.widget.PriceView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemBinding13 extends ProductInfoBinding9 implements ClickListener.ClickHandler {
    /**
     * Maps the container layout id to index 10 of the array that mapBindings fills, so that view
     * is found by id rather than by a binding tag; no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 promotion, 2 product, 4 mColour, 8 stock flag, 16 mName, 32 price, 64 mSize, 128
     * mCode, 256 full refresh; 512 and 1024 are only set locally inside executeBindings. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView priceText;
    /**
     * Click id 1, attached to rootLayout.
     */
    public final ClickListener mClickListener;
    /**
     * Click id 2, attached to nameText while the stock flag enables it.
     */
    public final ClickListener mFavoriteListener;

    static {
        sViewsWithIds.put(com.dorritor.sg.catalogue.R.id.container, 10);
    }

    public ProductItemBinding13(android.view.View view, DataBindingComponent dataBindingComponent) {
        // Finds the 11 views of the layout in one pass and then chains to the private constructor,
        // because the super call needs those views as arguments.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ProductItemBinding13(android.view.View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (android.widget.TextView) mapBindings[8], (android.widget.TextView) mapBindings[9], (android.widget.ImageView) mapBindings[1], (android.widget.ImageView) mapBindings[2], (android.widget.TextView) mapBindings[7], (PriceView) mapBindings[6], (android.widget.TextView) mapBindings[5], (android.widget.TextView) mapBindings[4]);
        // Clears the markers mapBindings used to locate each view, so they are not read as
        // ordinary view tags later.
        this.nameText.setTag((Object) null);
        this.codeText.setTag((Object) null);
        this.firstImage.setTag((Object) null);
        this.secondImage.setTag((Object) null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object) null);
        this.priceText = (android.widget.TextView) mapBindings[3];
        this.priceText.setTag((Object) null);
        this.priceLabel.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.sizeText.setTag((Object) null);
        this.colourText.setTag((Object) null);
        // Lets the data binding library find this binding again from its root view.
        view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
        this.mClickListener = new ClickListener(this, 1);
        this.mFavoriteListener = new ClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered in this binding, so a field change never dirties it.
        return false;
    }

    @Override
    public final void setName(String str) {
        // The value lands in mColour under bit 4, which executeBindings uses only as the first
        // image's content description.
        this.mColour = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setCode(String str) {
        // Stored in mSize under bit 64 and read only as the second image's content description.
        this.mSize = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setPrice(HeaderBanner headerBanner) {
        // No mask in executeBindings tests bit 32; mPrice is only read in onClick.
        this.mPrice = headerBanner;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setInStock(Boolean bool) {
        this.mInStock = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setPromotion(MediaBannerData mediaBannerData) {
        // Bit 1 drives nearly every text, colour and visibility in the tile through the 257 mask.
        this.mPromotion = mediaBannerData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setColour(String str) {
        // Stored in mName under bit 16, the value loadProductImage receives for the first image.
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setSize(String str) {
        // Stored in mCode under bit 128, the value loadProductImage receives for the second image.
        this.mCode = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void setProduct(HomeViewModel2 homeViewModel2) {
        // Like the price, bit 2 matches no view mask; the model is read only when a click arrives.
        this.mProduct = homeViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(View view, int i) {
        // Ids 1 and 2 do the same thing: they pass the current price banner to onViewMoreClicked,
        // and do nothing while no product is set.
        if (i != 1) {
            if (i == 2) {
                HomeViewModel2 homeViewModel2 = this.mProduct;
                HeaderBanner headerBanner = this.mPrice;
                if (homeViewModel2 != null) {
                    homeViewModel2.onViewMoreClicked(headerBanner);
                }
            }
        } else {
            HomeViewModel2 homeViewModel22 = this.mProduct;
            HeaderBanner headerBanner2 = this.mPrice;
            if (homeViewModel22 != null) {
                homeViewModel22.onViewMoreClicked(headerBanner2);
            }
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaBannerData mediaBannerData = this.mPromotion;
        String str = this.mColour;
        Boolean bool = this.mInStock;
        String str2 = this.mName;
        String str3 = this.mSize;
        String str4 = this.mCode;
        // 257 is the promotion bit 1 plus the full-refresh bit 256.
        long j2 = j & 257;
        int i;
        int i2;
        String str5;
        String str6;
        String str7;
        boolean z;
        String str8;
        int i3;
        String str9;
        String str10;
        boolean z2;
        boolean z3;
        int i4;
        boolean z4;
        int i5;
        if (j2 != 0) {
            Integer num;
            Integer num2;
            Integer num3;
            Integer num4;
            Integer num5;
            // With no promotion every string is null and every colour resource unboxes to 0.
            if (mediaBannerData != null) {
                num = mediaBannerData.getDualPriceColor();
                num2 = mediaBannerData.getTextColor();
                str9 = mediaBannerData.getModelName();
                num3 = mediaBannerData.getCopyrightTextColor();
                num4 = mediaBannerData.getPriceColor();
                str7 = mediaBannerData.getPriceLabel();
                str5 = mediaBannerData.getTitle();
                str8 = mediaBannerData.getProductName();
                num5 = mediaBannerData.getModelNameColor();
                str6 = mediaBannerData.getCopyrightText();
                str10 = mediaBannerData.getButtonLabel();
            } else {
                str10 = null;
                str6 = null;
                num3 = null;
                num2 = null;
                num = null;
                num4 = null;
                str7 = null;
                str9 = null;
                str5 = null;
                str8 = null;
                num5 = null;
            }
            int i6 = ViewDataBinding.safeUnbox(num);
            int i7 = ViewDataBinding.safeUnbox(num2);
            int i8 = ViewDataBinding.safeUnbox(num3);
            int i9 = ViewDataBinding.safeUnbox(num4);
            // z2 records whether a product name exists; the next branch sets bit 1024 if it does
            // and 512 if not, so the size-text test below can check it.
            z2 = str8 != null;
            int i10 = ViewDataBinding.safeUnbox(num5);
            if (j2 != 0) {
                j = z2 ? j | 1024 : j | 512;
            }
            // A null string counts as not empty here, so the matching view stays visible; only an
            // empty string hides it.
            boolean isEmpty = str9 != null ? str9.isEmpty() : false;
            boolean isEmpty2 = str7 != null ? str7.isEmpty() : false;
            boolean isEmpty3 = str6 != null ? str6.isEmpty() : false;
            Context context = this.getRoot().getContext();
            // The unboxed Integers are colour resource ids, turned into colour values with the
            // root view's context.
            i2 = ContextCompat.getColor(context, i6);
            i5 = ContextCompat.getColor(this.getRoot().getContext(), i7);
            i3 = ContextCompat.getColor(this.getRoot().getContext(), i8);
            i4 = ContextCompat.getColor(this.getRoot().getContext(), i9);
            i = ContextCompat.getColor(this.getRoot().getContext(), i10);
            z3 = !isEmpty2;
            z = !isEmpty3;
            z4 = !isEmpty;
        } else {
            i = 0;
            str7 = null;
            str9 = null;
            str6 = null;
            i3 = 0;
            z4 = false;
            i4 = 0;
            str8 = null;
            z = false;
            str10 = null;
            i5 = 0;
            i2 = 0;
            z3 = false;
            z2 = false;
            str5 = null;
        }
        long j3 = j & 260;
        long j4 = j & 264;
        boolean z5;
        if (j4 != 0) {
            // A null stock flag unboxes to false, so z5 is true and nameText is enabled, clickable
            // and shown; a true flag hides and disables it.
            z5 = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(bool)));
        } else {
            z5 = false;
        }
        long j5 = j & 272;
        // The first image shows unless mName is an empty string; a null mName still counts as
        // shown.
        boolean z6 = j5 != 0 ? !(str2 != null ? str2.isEmpty() : false) : false;
        long j6 = j & 320;
        long j7 = j & 384;
        boolean z7 = j7 != 0 ? !(str4 != null ? str4.isEmpty() : false) : false;
        // Worked case: the product name "Shoe" gives z2 true and bit 1024, so z8 is true and
        // sizeText shows; "" gives z8 false; null sets 512 instead of 1024, so z8 stays false.
        boolean z8 = (j & 1024) != 0 ? !(str8 != null ? str8.isEmpty() : false) : false;
        long j8 = j & 257;
        // Forces z8 false unless the promotion bits were taken and a product name exists.
        if (j8 == 0 || !z2) {
            z8 = false;
        }
        if (j4 != 0) {
            this.nameText.setEnabled(z5);
            ViewBindingAdapter.setOnClick(this.nameText, this.mFavoriteListener, z5);
            ViewBindingsKt.animateVisibility(this.nameText, z5, null, null);
        }
        if (j8 != 0) {
            // nameText shows the promotion's button label, while its enabled state and visibility
            // come from the stock flag.
            TextViewBindingAdapter.setText(this.nameText, str10);
            TextViewBindingAdapter.setText(this.codeText, str6);
            this.codeText.setTextColor(i3);
            ViewBindingsKt.animateVisibility(this.codeText, z, null, null);
            TextViewBindingAdapter.setText(this.priceText, str9);
            this.priceText.setTextColor(i);
            ViewBindingsKt.animateVisibility(this.priceText, z4, null, null);
            TextViewBindingAdapter.setText(this.priceLabel, str7);
            this.priceLabel.setTextColor(i4);
            ViewBindingsKt.animateVisibility(this.priceLabel, z3, null, null);
            PriceView priceView = this.priceView;
            Integer valueOf = Integer.valueOf(i2);
            Intrinsics.checkNotNullParameter(priceView, "priceView");
            priceView.setDualPriceColor(valueOf);
            // priceLabel and priceView share the price colour; only priceView gets the dual price
            // colour.
            PriceView.applyPriceColor(this.priceView, i4, null, null, null, null);
            TextViewBindingAdapter.setText(this.sizeText, str8);
            this.sizeText.setTextColor(i5);
            ViewBindingsKt.animateVisibility(this.sizeText, z8, null, null);
            TextViewBindingAdapter.setText(this.colourText, str5);
            // colourText uses the same text colour as sizeText.
            this.colourText.setTextColor(i5);
        }
        // Content descriptions are only applied on API level 4 and up.
        if (j3 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.firstImage.setContentDescription(str);
        }
        if (j5 != 0) {
            ViewBindingsKt.loadProductImage(this.firstImage, str2, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.firstImage, z6, null, null);
        }
        if (j6 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.secondImage.setContentDescription(str3);
        }
        if (j7 != 0) {
            ViewBindingsKt.loadProductImage(this.secondImage, str4, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.secondImage, z7, null, null);
        }
        // The root click listener is attached only on a full refresh, which the constructor
        // triggers once.
        if ((j & 256) != 0) {
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter's bit is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; bit 256 alone selects every mask in
            // executeBindings.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (3 == variableId) {
            setName((String) variable);
        } else if (4 == variableId) {
            setCode((String) variable);
        } else if (28 == variableId) {
            setPrice((HeaderBanner) variable);
        } else if (59 == variableId) {
            setInStock((Boolean) variable);
        } else if (77 == variableId) {
            setPromotion((MediaBannerData) variable);
        } else if (85 == variableId) {
            setColour((String) variable);
        } else if (86 == variableId) {
            setSize((String) variable);
        } else if (167 == variableId) {
            setProduct((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
