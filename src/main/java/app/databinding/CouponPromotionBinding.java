/*
 * Shows a coupon's expiry date in a TextView and turns taps on the root layout into a
 * recommendation event. setTextModel stores a ProductDetailViewModel2, sets dirty bit 1 and
 * requests a rebind. executeBindings then reads the view model's coupon item, formats its end time
 * as month and day in the region time zone and the context locale, and puts it into the
 * expiration-date string. Bit 2, set by invalidateAll, makes executeBindings attach the click
 * listener. onClick reads the same view model at tap time and publishes the coupon id.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.productdetail.ProductDetailViewModel2;
import app.ui.RegionTimeZoneKt;
import callback.ClickListener;
import coupon.CouponList2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.locale.LocaleUtils;
import kotlin.text.StringsKt;

import com.dorritor.sg.catalogue.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CouponPromotionBinding extends TextBinding2 implements ClickListener.ClickHandler {
    /**
     * Maps the imageView2 id to slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray IMAGE_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener rootClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        IMAGE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imageView2, 2);
    }

    public CouponPromotionBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots are used: 0 is the root layout, 1 is the text view passed to the base class,
        // and 2 is the image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IMAGE_IDS));
    }

    private CouponPromotionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], bindingComponent);
        ImageView imageView = (ImageView) bindings[2];
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick as sourceId; onClick does not read it because this is
        // the only listener.
        this.rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the listener bit, but the text mask 3 also covers it, so a full invalidate
            // redraws the text as well.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TextBinding2
    public final void setTextModel(ProductDetailViewModel2 productDetailViewModel) {
        this.mTextModel = productDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers under id 163, the same id that setVariable routes to this setter.
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(View view, int sourceId) {
        ProductDetailViewModel2 productDetailViewModel = this.mTextModel;
        // Without a view model a tap does nothing. If the view model has no coupon item,
        // getCouponItem gives null and an uninitialized-property exception is thrown before any
        // event is posted.
        if (productDetailViewModel != null) {
            CouponList2.CouponItem2 couponItem = productDetailViewModel.getCouponItem();
            if (couponItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("couponPromotionItem");
                throw null;
            }
            productDetailViewModel.recommendationSubject.onNext(couponItem.getId());
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel2 productDetailViewModel = this.mTextModel;
        // Mask 3 is bit 1 (model set) plus bit 2 (full invalidate). For example, dirty 2 after
        // invalidateAll gives textDirty 2, so the text is still rebuilt.
        long textDirty = 3 & dirty;
        Date date = null;
        if (textDirty != 0) {
            CouponList2.CouponItem2 couponItem;
            // A null view model leaves couponItem and date null, so the text is cleared below.
            if (productDetailViewModel != null) {
                couponItem = productDetailViewModel.getCouponItem();
                if (couponItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("couponPromotionItem");
                    throw null;
                }
            } else {
                couponItem = null;
            }
            if (couponItem != null) {
                date = couponItem.getEndTime();
            }
        }
        if ((dirty & 2) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (textDirty != 0) {
            TextView textView = this.textView;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // A missing end time blanks the view rather than keeping a stale date.
            if (date == null) {
                textView.setText("");
            } else {
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Locale locale = LocaleUtils.getLocale(context);
                // The pattern gives a two-digit month, a slash and a two-digit day, in the locale
                // from LocaleUtils and, on the next line, the region time zone rather than the
                // device zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd", locale);
                simpleDateFormat.setTimeZone(RegionTimeZoneKt.regionTimeZone());
                String format = simpleDateFormat.format(date);
                String string = textView.getContext().getString(R.string.text_coupon_have_expiration_date);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…pon_have_expiration_date)");
                Intrinsics.checkNotNullExpressionValue(format, "formatText");
                // Every "%s" in the resource string is replaced by the formatted date; false makes
                // the match case-sensitive.
                textView.setText(StringsKt.replace(string, "%s", format, false));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted. A value of another type fails the cast with ClassCastException,
        // and other ids return false.
        if (163 == variableId) {
            setTextModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
