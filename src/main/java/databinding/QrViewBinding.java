/*
 * Connects the pay card's QR panel to a card view model and draws its payment code. setState
 * stores the view model and marks a bit. executeBindings then registers an observer on qrCodeText,
 * so each later change to that field comes back through onFieldChange as bit 0x1 and redraws the
 * QR bitmap. The other mapped views get no bound values here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ProgressLayoutBinding;
import app.payment2.PaymentCardViewModel;
import com.dorritor.sg.catalogue.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;

/**
 * Binding of lib_payment_qr_view, the pay card's QR panel: it maps the panel's views and shows the
 * card view model's payment code (qrCodeText) as a QR code in the thumbnail. Dirty bits: 1
 * qrCodeText, 2 full rebind, 4 state.
 */
public final class QrViewBinding extends ProgressLayoutBinding {
    /**
     * Fourteen ids fill slots 1 to 14; the root is slot 0, giving the fifteen passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.detail_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.action_icon, 10);
        sViewsWithIds.put(R.id.footer_layout, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.badge_text, 13);
        sViewsWithIds.put(R.id.badge_icon, 14);
    }

    public QrViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private QrViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ConstraintLayout) bindings[11], (ProgressBar) bindings[12], (TextView) bindings[13], (ImageView) bindings[14]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setState(PaymentCardViewModel state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the qrCodeText registration, is tracked, and only a field id of 0
        // marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a code that changes mid-pass sets bit 0x1
            // again and is drawn on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCardViewModel state = mState;
        // Mask 0x7 covers all three bits, so a new code, a new view model or a full rebind each
        // redraw. Example: setState sets 0x4, and 0x4 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> code = state != null ? state.getQrCodeText() : null;
            // Registering null when there is no view model drops the observer on the previous view
            // model's field.
            updateRegistration(0, code);
            String text = code != null ? code.get() : null;
            // An empty code leaves the image as it is.
            if (text != null && !text.isEmpty()) {
                try {
                    // The code is encoded as a 480 by 480 pixel QR bitmap each time it is drawn,
                    // then handed to the pay card screen to place in the thumbnail.
                    PaymentCardFragment.setQrImage(thumbnail, new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 480, 480));
                } catch (WriterException e) {
                    // A code that cannot be encoded only logs the stack trace, and the thumbnail
                    // keeps its previous image.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setState notifies is accepted; others return false.
        if (167 == variableId) {
            setState((PaymentCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
