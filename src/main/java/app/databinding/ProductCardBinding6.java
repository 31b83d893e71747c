/*
 * Binds a product or banner card with two images, several styled text views, a price view and two
 * tap targets. Eight setters store their values, set one dirty bit each and request a rebind: 1
 * discount info, 2 product info, 4 title, 8 available, 16 brand, 32 price info, 64 subtitle, 128
 * price. Bit 256 marks the full rebind from invalidateAll(). executeBindings() snapshots the bits
 * and updates each view group under a mask that pairs its bit with 256, so a full pass refreshes
 * everything. Product info and price info are read only in onClick(), which sends the price info
 * to the view model's view-more handler.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritor.ja.catalogue.view.widget.PriceView;
import com.dorritor.sg.catalogue.R;

import app.ui.ViewBindingsKt;
import callback.ClickListener;
import app.home.HomeViewModel2;
import app.catalogue.model.HeaderBanner;
import app.catalogue.model.MediaBannerData;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCardBinding6 extends PriceItemBinding3 implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText2;

    static {
        // The container id fills slot 10 of the eleven mapped views; slot 0 is the root layout and
        // slot 3 a second title text, both kept in this class.
        viewIds.put(R.id.container, 10);
    }

    public ProductCardBinding6(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private ProductCardBinding6(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Eight of the mapped views are passed to the superclass, which holds them as fields; only
        // the root and slot 3 are stored here.
        super(dataBindingComponent, view, (TextView) mapBindings[8], (TextView) mapBindings[9], (ImageView) mapBindings[1], (ImageView) mapBindings[2], (TextView) mapBindings[7], (PriceView) mapBindings[6], (TextView) mapBindings[5], (TextView) mapBindings[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mainImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) mapBindings[3];
        this.titleText2.setTag(null);
        this.brandView.setTag(null);
        this.priceView.setTag(null);
        this.productNameView.setTag(null);
        this.discountView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback 1 goes on the root layout and callback 2 on the title view; onClick treats both
        // ids alike.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        // Setter names and the fields they fill differ. setTitle fills priceText, the main image's
        // content description, and setSubtitle fills brandText, the badge image's description.
        // setBrand fills titleText, the string loadProductImage gets for the main image, and
        // setPrice fills subtitleText, the string it gets for the badge.
        this.priceText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.brandText = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setPriceInfo(HeaderBanner headerBanner) {
        this.mPriceInfo = headerBanner;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setAvailable(Boolean bool) {
        this.availableFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setDiscountInfo(MediaBannerData mediaBannerData) {
        this.mDiscountInfo = mediaBannerData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setBrand(String str) {
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setPrice(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void setProductInfo(HomeViewModel2 homeViewModel) {
        this.mProductInfo = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Ids 1 and 2 run the same call; any other id is ignored, and a null view model drops the
        // click while a null price info is passed through.
        if (i != 1) {
            if (i == 2) {
                HomeViewModel2 homeViewModel = this.mProductInfo;
                HeaderBanner headerBanner = this.mPriceInfo;
                if (homeViewModel != null) {
                    homeViewModel.onViewMoreClicked(headerBanner);
                }
            }
        } else {
            HomeViewModel2 homeViewModel = this.mProductInfo;
            HeaderBanner headerBanner = this.mPriceInfo;
            if (homeViewModel != null) {
                homeViewModel.onViewMoreClicked(headerBanner);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaBannerData mediaBannerData = this.mDiscountInfo;
        String str6 = this.priceText;
        Boolean bool = this.availableFlag;
        String str7 = this.titleText;
        String str8 = this.brandText;
        String str9 = this.subtitleText;
        // Mask 257 pairs the discount-info bit with the full rebind; every text, color and
        // visibility derived from MediaBannerData is computed only then.
        long j2 = j & 257;
        int i4;
        int i9;
        String str12;
        String str4;
        String str3;
        boolean z;
        String str;
        int i12;
        String str5;
        String str2;
        boolean z4;
        int i11;
        boolean z2;
        int i6;
        boolean z5;
        if (j2 != 0) {
            Integer num;
            Integer num2;
            Integer num3;
            Integer num4;
            Integer num5;
            if (mediaBannerData != null) {
                num = mediaBannerData.getDualPriceColor();
                num2 = mediaBannerData.getTextColor();
                str5 = mediaBannerData.getModelName();
                num3 = mediaBannerData.getCopyrightTextColor();
                num4 = mediaBannerData.getPriceColor();
                str3 = mediaBannerData.getPriceLabel();
                str12 = mediaBannerData.getTitle();
                str = mediaBannerData.getProductName();
                num5 = mediaBannerData.getModelNameColor();
                str4 = mediaBannerData.getCopyrightText();
                str2 = mediaBannerData.getButtonLabel();
            } else {
                str2 = null;
                str4 = null;
                num3 = null;
                num2 = null;
                num = null;
                num4 = null;
                str3 = null;
                str5 = null;
                str12 = null;
                str = null;
                num5 = null;
            }
            // safeUnbox turns each null Integer into 0; the values are then treated as color
            // resource ids and resolved to ARGB ints by ContextCompat.getColor against the root
            // view's context.
            int i10 = ViewDataBinding.safeUnbox(num);
            int i5 = ViewDataBinding.safeUnbox(num2);
            int i8 = ViewDataBinding.safeUnbox(num3);
            int i3 = ViewDataBinding.safeUnbox(num4);
            if (str != null) {
                z5 = true;
            } else {
                z5 = false;
            }
            int i7 = ViewDataBinding.safeUnbox(num5);
            // Bit 0x400 records that a product name is present, 0x200 that it is missing.
            if (j2 != 0) {
                if (z5) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            boolean z7 = str5 != null ? str5.isEmpty() : false;
            boolean z8 = str3 != null ? str3.isEmpty() : false;
            boolean z6;
            if (str4 != null) {
                z6 = str4.isEmpty();
            } else {
                z6 = false;
            }
            Context context = this.getRoot().getContext();
            i9 = ContextCompat.getColor(context, i10);
            i6 = ContextCompat.getColor(this.getRoot().getContext(), i5);
            i12 = ContextCompat.getColor(this.getRoot().getContext(), i8);
            i11 = ContextCompat.getColor(this.getRoot().getContext(), i3);
            i4 = ContextCompat.getColor(this.getRoot().getContext(), i7);
            z = !z8;
            z4 = !z6;
            z2 = !z7;
        } else {
            i4 = 0;
            str3 = null;
            str5 = null;
            str4 = null;
            i12 = 0;
            z2 = false;
            i11 = 0;
            str = null;
            z4 = false;
            str2 = null;
            i6 = 0;
            i9 = 0;
            z = false;
            z5 = false;
            str12 = null;
        }
        long j3 = j & 260;
        long j4 = j & 264;
        boolean z3;
        if (j4 != 0) {
            // z3 is the negation of available, with null counting as false. An unset or false flag
            // therefore enables, shows and makes clickable the title view, while true disables and
            // hides it.
            z3 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(bool));
        } else {
            z3 = false;
        }
        long j5 = j & 272;
        // The main image stays visible unless its source string is empty; a null source still
        // counts as present.
        boolean z10 = j5 != 0 ? !(str7 != null ? str7.isEmpty() : false) : false;
        long j6 = j & 320;
        long j7 = j & 384;
        // The same rule applies to the badge image under mask 384.
        boolean z11 = j7 != 0 ? !(str9 != null ? str9.isEmpty() : false) : false;
        // The product name shows only when it is non-null (bit 1024 and z5) and non-empty: "Rose"
        // shows it, while "" and null both hide it.
        boolean z9 = (j & 1024) != 0 ? !(str != null ? str.isEmpty() : false) : false;
        long j8 = j & 257;
        // Bit 1024 is set only on the local copy during a discount-info pass. Outside such a pass
        // z9 is forced false, and the write that uses it is skipped anyway because it sits under
        // mask 257.
        if (j8 == 0 || !z5) {
            z9 = false;
        }
        if (j4 != 0) {
            // setOnClick attaches callback 2 and sets clickable to z3, so a disabled title ignores
            // taps.
            this.titleView.setEnabled(z3);
            ViewBindingAdapter.setOnClick(this.titleView, this.mCallback2, z3);
            ViewBindingsKt.animateVisibility(this.titleView, z3, null, null);
        }
        if (j8 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.subtitleView, str4);
            this.subtitleView.setTextColor(i12);
            ViewBindingsKt.animateVisibility(this.subtitleView, z4, null, null);
            TextViewBindingAdapter.setText(this.titleText2, str5);
            this.titleText2.setTextColor(i4);
            ViewBindingsKt.animateVisibility(this.titleText2, z2, null, null);
            TextViewBindingAdapter.setText(this.brandView, str3);
            this.brandView.setTextColor(i11);
            ViewBindingsKt.animateVisibility(this.brandView, z, null, null);
            PriceView priceView = this.priceView;
            Integer valueOf = Integer.valueOf(i9);
            int i14 = PriceView.DEFAULT_MODE;
            // checkNotNullParameter throws a NullPointerException if priceView is null, before the
            // dual price color is set.
            Intrinsics.checkNotNullParameter(priceView, "priceView");
            priceView.setDualPriceColor(valueOf);
            PriceView.applyPriceColor(this.priceView, i11, null, null, null, null);
            TextViewBindingAdapter.setText(this.productNameView, str);
            this.productNameView.setTextColor(i6);
            ViewBindingsKt.animateVisibility(this.productNameView, z9, null, null);
            TextViewBindingAdapter.setText(this.discountView, str12);
            this.discountView.setTextColor(i6);
        }
        // The content description is written only when ViewDataBinding.getBuildSdkInt() is at least 4.
        if (j3 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mainImage.setContentDescription(str6);
        }
        if (j5 != 0) {
            // Image loading and visibility both follow mask 272, the brand bit together with the
            // full rebind.
            ViewBindingsKt.loadProductImage(this.mainImage, str7, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.mainImage, z10, null, null);
        }
        if (j6 != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.badgeImage.setContentDescription(str8);
        }
        if (j7 != 0) {
            ViewBindingsKt.loadProductImage(this.badgeImage, str9, false, null, false, false, null);
            ViewBindingsKt.animateVisibility(this.badgeImage, z11, null, null);
        }
        // The root click listener needs no data and is attached only on the full rebind.
        if ((j & 256) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;
            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 replaces the initial -1, so the first pass runs every masked block,
            // since each mask includes bit 256.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are matched to setters; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (3 == variableId) {
            setTitle((String) variable);
        } else if (4 == variableId) {
            setSubtitle((String) variable);
        } else if (28 == variableId) {
            setPriceInfo((HeaderBanner) variable);
        } else if (59 == variableId) {
            setAvailable((Boolean) variable);
        } else if (77 == variableId) {
            setDiscountInfo((MediaBannerData) variable);
        } else if (85 == variableId) {
            setBrand((String) variable);
        } else if (86 == variableId) {
            setPrice((String) variable);
        } else if (167 == variableId) {
            setProductInfo((HomeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
