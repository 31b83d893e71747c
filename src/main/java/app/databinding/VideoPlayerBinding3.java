package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.analytics.AnalyticsTracker;
import callback.ClickListener;
import app.product.ProductImage2;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R.ViewIds;

import java.util.ArrayList;

/**
 * Dirty bits: 0x1 means the color name field changed, 0x2 the position was set, 0x4 the view model
 * was set, and 0x8 a full rebind.
 */
public final class VideoPlayerBinding3 extends CellProductImageBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mClickCallback;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_INDICES.put(ViewIds.product_image, 2);
        VIEW_INDICES.put(ViewIds.video_load_failed, 3);
        VIEW_INDICES.put(ViewIds.video_load_failed_image, 4);
        VIEW_INDICES.put(ViewIds.video_load_failed_text_00, 5);
        VIEW_INDICES.put(ViewIds.video_load_failed_text_01, 6);
    }

    public VideoPlayerBinding3(View view, DataBindingComponent dataBindingComponent) {
        // Slots 2 to 6 come from VIEW_INDICES. Slot 0 is used as the root and slot 1 as the player
        // view, so the size must stay 7.
        final Object[] componentBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_INDICES);
        super(dataBindingComponent, view, (ImageView) componentBindings[2], (PlayerView) componentBindings[1], (ConstraintLayout) componentBindings[3]);
        rootLayout = (ConstraintLayout) componentBindings[0];
        rootLayout.setTag(null);
        playerView.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        mClickCallback = new ClickListener((ClickListener.ClickHandler) this, 1);
        v();
    }

    @Override
    public final void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel2 productDetailViewModel2 = mViewModel;
        String str = null;
        // 0xD is 0x8 | 0x4 | 0x1. The description is therefore recomputed on a full rebind, a new
        // view model or a field change, but not when only the position changes.
        if ((dirtyFlags & 0xDL) != 0L) {
            ObservableField observableField = productDetailViewModel2 != null ? productDetailViewModel2.colorNameState : null;
            // Field id 0 here is the only id that A() accepts.
            G(0, observableField);
            if (observableField != null) {
                str = (String) observableField.u;
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            rootLayout.setOnClickListener(mClickCallback);
        }
        // Applied only when v_2.E is at least 4; otherwise the value read above is dropped.
        if ((dirtyFlags & 0xDL) != 0L && ViewDataBinding.safeUnbox >= 4) {
            playerView.setContentDescription(str);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        D();
    }

    /**
     * Only field id 0 with property id 0 marks bit 0x1 and returns true; every other change is
     * ignored.
     */
    @Override
    public final boolean A(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setPosition(Integer num) {
        mPosition = num;
        synchronized (this) {
            // o() never tests bit 0x2, so the position is read only when a click arrives.
            mDirtyFlags |= 2L;
        }
        k(111);
        D();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 productDetailViewModel2) {
        mViewModel = productDetailViewModel2;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        k(163);
        D();
    }

    /**
     * Reads the position and model at click time. An empty list, or an entry without video, sends
     * a zoom event with a 1-based position: position 0 reports 1. quantityEvent receives the
     * position in both cases.
     */
    @Override
    public final void onClick(View view, int i) {
        Integer num = mPosition;
        ProductDetailViewModel2 productDetailViewModel2 = mViewModel;
        if ((productDetailViewModel2 != null ? 1 : 0) != 0) {
            int intValue = num;
            ArrayList list = productDetailViewModel2.sectionCountState;
            if (!list.isEmpty() && ((ProductImage2) list.get(intValue)).getVideoAvailable()) {
                productDetailViewModel2.trackVideoAnalytics(intValue, "Products", "Click_Video");
            } else {
                AnalyticsTracker.sendEvent(productDetailViewModel2.analytics2, "Products", "Click_ImageZoom", null, Long.valueOf(1L + intValue), productDetailViewModel2.analyticsLabel, null, null, null, null, null, null, null, null, null, 130996);
            }
            productDetailViewModel2.quantityEvent.e(intValue);
        }
    }
}
