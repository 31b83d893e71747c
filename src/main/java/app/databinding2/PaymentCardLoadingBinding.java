/*
 * Shows the root of a loading card only while the model's isCardInfoVisible flag is true, and sets
 * it to GONE otherwise. setModel and changes to the observed flag set bits in dirtyFlags and
 * request a rebind. executeBindings reads the flag from the current model, moves the slot 0
 * registration onto it and applies the visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment2.PaymentCardViewModel;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public final class PaymentCardLoadingBinding extends AbstractSingleViewBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means the flag changed, bit 2 a new model and bit 4 a full invalidation; bits 8 and 16
     * record which branch was taken.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    static {
        VIEWS_WITH_IDS.put(R.id.payment_card_loading, 1);
    }

    public PaymentCardLoadingBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private PaymentCardLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // The progress bar is mapped by its id into slot 1 of the bindings array.
        ProgressBar progressBar = (ProgressBar) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(PaymentCardViewModel paymentCardViewModel) {
        this.mModel = paymentCardViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the flag from the new model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentCardViewModel paymentCardViewModel = this.mModel;
        long j2 = j & 7;
        if (j2 != 0) {
            // A null model gives a null observable, so the flag reads false and root becomes GONE.
            ObservableBoolean observableBoolean = paymentCardViewModel != null ? paymentCardViewModel.isCardInfoVisible() : null;
            updateRegistration(0, observableBoolean);
            boolean z = observableBoolean != null ? observableBoolean.get() : false;
            if (j2 != 0) {
                j |= z ? 16L : 8L;
            }
            // Example: flag true gives 0 (VISIBLE), flag false gives 8 (GONE).
            i = z ? 0 : 8;
        } else {
            // This value is never applied, because the visibility call below is guarded by the
            // same mask 7.
            i = 0;
        }
        if ((j & 7) != 0) {
            this.root.setVisibility(i);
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
            // Bit 4 falls inside mask 7, so a full invalidation always sets the visibility.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (167 == variableId) {
            setModel((PaymentCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
