/*
 * Shows or hides a clickable lock layout from two flags of a PaymentCardViewModel, and turns taps
 * on it into the model's details event. Observable changes and setCardViewModel set bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits, reads the QR-code flag, reads
 * the payment flag only when the QR-code flag is false, and then sets the layout's visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.error.EventType;
import app.payment2.PaymentCardViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class LockIconBinding extends LockBindingBase implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means the QR-code flag changed, bit 2 the payment flag, bit 4 a new model and bit 8 a
     * full invalidation. Bits 16 to 128 record branches taken inside executeBindings.
     */
    public long dirtyFlags = -1;
    public final ClickListener callback;

    static {
        // The lock icon is mapped by its id into slot 1 of the bindings array.
        VIEWS_WITH_IDS.put(R.id.lockIcon, 1);
    }

    public LockIconBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private LockIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, (ConstraintLayout) objArr[0], dataBindingComponent);
        ImageView lockIcon = (ImageView) objArr[1];
        this.lockLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is isQrCodeEnabled and slot 1 is isPaymentEnabled; only value changes (i2 == 0)
        // request a rebind.
        if (i == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCardViewModel(PaymentCardViewModel paymentCardViewModel) {
        this.mCardViewModel = paymentCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        PaymentCardViewModel paymentCardViewModel = this.mCardViewModel;
        // Taps made before a model is set are dropped.
        boolean z = paymentCardViewModel != null;
        if (z) {
            paymentCardViewModel.getDetailsEvent().onNext(EventType.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentCardViewModel paymentCardViewModel = this.mCardViewModel;
        long j2 = j & 15;
        ObservableBoolean observableBoolean2 = null;
        int i = 0;
        if (j2 != 0) {
            ObservableBoolean observableBoolean = paymentCardViewModel != null ? paymentCardViewModel.isQrCodeEnabled() : null;
            updateRegistration(0, observableBoolean);
            z = observableBoolean != null ? observableBoolean.get() : false;
            if (j2 != 0) {
                // Bit 64 (QR code off) is the only case in which the payment flag is read below.
                j |= z ? 128L : 64L;
            }
        } else {
            z = false;
        }
        boolean hidden = true;
        if ((j & 64) != 0) {
            if (paymentCardViewModel != null) {
                observableBoolean2 = paymentCardViewModel.isPaymentEnabled();
            }
            updateRegistration(1, observableBoolean2);
            // z2 is true when payment is disabled; a null model or observable counts as disabled.
            z2 = !(observableBoolean2 != null ? observableBoolean2.get() : false);
        } else {
            z2 = false;
        }
        long j3 = j & 15;
        // The lock is shown only while the QR code is off and payment is enabled
        if (j3 != 0) {
            // Example: QR code off and payment on gives z2 = false, so hidden = false and i stays
            // 0 (VISIBLE). QR code off and payment off gives hidden = true and GONE. QR code on
            // keeps hidden = true.
            if (!z) {
                hidden = z2;
            }
            if (j3 != 0) {
                j |= hidden ? 32L : 16L;
            }
            if (hidden) {
                // 8 is View.GONE.
                i = 8;
            }
        }
        if ((j & 8) != 0) {
            // The listener never changes, so it is attached only on full invalidation.
            this.lockLayout.setOnClickListener(this.callback);
        }
        if ((j & 15) != 0) {
            this.lockLayout.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside mask 15, so this single bit refreshes both the listener and the
            // visibility.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setCardViewModel((PaymentCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
