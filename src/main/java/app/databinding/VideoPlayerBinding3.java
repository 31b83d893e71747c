/*
 * Binds a product image cell that can show video. The player view's content description follows
 * the view model's colour name field, and clicks on the root layout report analytics and publish
 * the tapped position. Dirty bits are 0x1 for a change in that field, 0x2 for position, 0x4 for
 * view model and 0x8 for a full rebind. setPosition() and setViewModel() mark their bits and
 * request a rebind, and executeBindings() reads those bits, while onClick() reads mPosition and
 * mViewModel directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.analytics.AnalyticsTracker;
import callback.ClickListener;
import app.product.ProductImage;
import app.productdetail.ProductDetailViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.dorritor.sg.catalogue.R;

import java.util.ArrayList;

public final class VideoPlayerBinding3 extends CellProductImageBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mClickCallback;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_INDICES.put(R.id.product_image, 2);
        VIEW_INDICES.put(R.id.video_load_failed, 3);
        VIEW_INDICES.put(R.id.video_load_failed_image, 4);
        VIEW_INDICES.put(R.id.video_load_failed_text_00, 5);
        VIEW_INDICES.put(R.id.video_load_failed_text_01, 6);
    }

    public VideoPlayerBinding3(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: slot 0 is the root, slot 1 the tagged player view, and slots 2 to 6 come
        // from VIEW_INDICES.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_INDICES));
    }

    private VideoPlayerBinding3(View view, DataBindingComponent dataBindingComponent, Object[] componentBindings) {
        // Slots 2, 1 and 3 go to the base class, and slots 4 to 6 are mapped but not kept.
        super(dataBindingComponent, view, (ImageView) componentBindings[2], (PlayerView) componentBindings[1], (ConstraintLayout) componentBindings[3]);
        rootLayout = (ConstraintLayout) componentBindings[0];
        rootLayout.setTag(null);
        playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mClickCallback = new ClickListener((ClickListener.ClickHandler) this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel2 productDetailViewModel2 = mViewModel;
        String str = null;
        // Mask 0xD covers 0x1, 0x4 and 0x8 but leaves out position. For example, setPosition()
        // alone gives flags 0x2, and 0x2 & 0xD is 0, so nothing is bound.
        if ((dirtyFlags & 0xDL) != 0L) {
            ObservableField observableField = productDetailViewModel2 != null ? productDetailViewModel2.getColorNameState() : null;
            // Registers the field at local id 0 so its changes reach onFieldChange(), and a null
            // field drops any earlier registration.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = (String) observableField.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Attached only on a full rebind, since only invalidateAll() sets 0x8.
            rootLayout.setOnClickListener(mClickCallback);
        }
        // Applied only when ViewDataBinding.getBuildSdkInt() is at least 4; otherwise the value read above is dropped.
        if ((dirtyFlags & 0xDL) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            playerView.setContentDescription(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the colour name field, with property id 0 marks bit 0x1, and returning
        // true lets the base class schedule a rebind.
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
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel2 productDetailViewModel2) {
        mViewModel = productDetailViewModel2;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // With a view model present, mPosition must be set, since it is unboxed to int and, for a
        // non-empty list, used as an index into it.
        Integer num = mPosition;
        ProductDetailViewModel2 productDetailViewModel2 = mViewModel;
        if ((productDetailViewModel2 != null ? 1 : 0) != 0) {
            int intValue = num;
            ArrayList list = productDetailViewModel2.getSectionCountState();
            // An empty list or an entry without video sends the image zoom event instead, whose
            // value is position plus one, so position 0 reports 1.
            if (!list.isEmpty() && ((ProductImage) list.get(intValue)).getVideoAvailable()) {
                productDetailViewModel2.trackVideoAnalytics(intValue, "Products", "Click_Video");
            } else {
                productDetailViewModel2.getAnalytics2().sendEvent("Products", "Click_ImageZoom", null, 1L + intValue, productDetailViewModel2.getAnalyticsLabel(), null, null, null, null, null, null, null, null, null);
            }
            // Both branches then publish the position on the quantity event.
            productDetailViewModel2.getQuantityEvent().onNext(intValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (163 == variableId) {
            setViewModel((ProductDetailViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
