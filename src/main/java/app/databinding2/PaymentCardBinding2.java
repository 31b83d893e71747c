/*
 * Binds a card row of an icon, a title and a root layout through static helpers of
 * PaymentCardFragment and ViewBindingsKt. It has no bindable variable, and setVariable returns
 * true for any id without storing anything. The constructor sets dirtyFlags to -1 and
 * invalidateAll then sets it to 16. executeBindings tests masks 31, 25 and 16, each of which
 * contains bit 16.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public final class PaymentCardBinding2 extends IconTextRowBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.lib_payment_guideline2, 3);
        VIEWS_WITH_IDS.put(R.id.card_bottom_layout, 4);
        VIEWS_WITH_IDS.put(R.id.member_card_option, 5);
    }

    public PaymentCardBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private PaymentCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2], (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1L;
        // These views are mapped by id into slots 3 to 5 of the bindings array.
        ConstraintLayout cardBottomLayout = (ConstraintLayout) objArr[4];
        Guideline guideline = (Guideline) objArr[3];
        TextView memberCardOption = (TextView) objArr[5];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is observed; a change to its value sets bit 1.
        if (i == 0) {
            ObservableField observableField = (ObservableField) obj;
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
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long j2 = 31 & j;
        if (j2 != 0) {
            // Registering null clears any observable held in slot 0.
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        if (j2 != 0) {
            PaymentCardFragment.setQrImage(this.iconView, null);
            throw null;
        }
        if ((j & 25) != 0) {
            PaymentCardFragment.setCardText(this.titleView, null);
        }
        if ((j & 16) != 0) {
            // Bit 16 is set only by invalidateAll, so this visibility call runs on full
            // invalidation.
            ViewBindingsKt.animateVisibility(this.rootLayout, false, null, null);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value is ignored.
        return true;
    }
}
