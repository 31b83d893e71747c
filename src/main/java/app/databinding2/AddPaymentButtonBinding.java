/*
 * Binds an add-payment row, made of a root layout and a label, to a CardListViewModel. Changes to
 * the view model's observables, and replacing the model, set bits in dirtyFlags and call
 * requestRebind; executeBindings then clears the bits and updates only the views those bits
 * affect. The feature flag picks the label's text, color and start icon, and root is enabled only
 * while both the feature flag and the card-list flag are true. Taps on root come back through the
 * shared ClickListener into onClick, which emits addPaymentEvent unless the tap is a rapid repeat.
 */
package app.databinding2;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.error.EventType;
import app.payment.CardListViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import util.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddPaymentButtonBinding extends SingleTextBindingBase implements ClickListener.ClickHandler {
    /**
     * Bit 1 means the feature observable changed, bit 2 the card-list observable, bit 4 a new view
     * model and bit 8 a full invalidation. Bits 16 to 2048 are set only inside executeBindings, to
     * record which branch of each condition was taken. The constructor's invalidateAll replaces
     * the starting -1 with 8.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final ClickListener callback;

    public AddPaymentButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private AddPaymentButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back as onClick's int argument; this binding has one click target, so
        // onClick does not check it.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration: 0 for isFeatureEnabled and 1 for
        // isCardListVisible. Only a value change (i2 == 0) marks a bit and returns true to request
        // a rebind.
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
    public final void setViewModel(CardListViewModel cardListViewModel) {
        // Bit 4 makes the next pass re-read both observables from the new model and move the
        // registrations onto them.
        this.mViewModel = cardListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        CardListViewModel cardListViewModel = this.mViewModel;
        // Taps made before a model is set are dropped.
        boolean z = cardListViewModel != null;
        if (z) {
            if (!DrawableUtils.isRapidClick()) {
                cardListViewModel.addPaymentEvent.onNext(EventType.INSTANCE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable;
        String str;
        int i;
        boolean z;
        boolean z2;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardListViewModel cardListViewModel = this.mViewModel;
        // Mask 15 (1+2+4+8) covers every change that can affect the enabled state. Mask 13 (1+4+8)
        // leaves out bit 2, because text, color and icon depend only on the feature flag.
        if ((j & 15) != 0) {
            ObservableBoolean observableBoolean = cardListViewModel != null ? cardListViewModel.isFeatureEnabled() : null;
            // updateRegistration moves the listener in slot 0 onto the current observable, so its
            // later changes reach onFieldChange with id 0.
            updateRegistration(0, observableBoolean);
            z = observableBoolean != null ? observableBoolean.get() : false;
            if ((j & 13) != 0) {
                j = z ? j | 32 | 128 | 512 : j | 16 | 64 | 256;
            }
            if ((j & 15) != 0) {
                // Bit 2048 or 1024 records which side of the && below was taken.
                j = z ? j | 2048 : j | 1024;
            }
            if ((j & 13) != 0) {
                TextView textView = this.label;
                // Enabled gives black text, the new-method string and the add icon. Disabled gives
                // gray text, the limit string and the disabled add icon.
                i = z ? ViewDataBinding.getColorFromResource(textView, R.color.lib_payment_primary_black_900) : ViewDataBinding.getColorFromResource(textView, R.color.lib_payment_tertiary_gray_150);
                str = z ? this.label.getResources().getString(R.string.text_selnolin_regist_new_payment_method) : this.label.getResources().getString(R.string.text_selnolin_payment_method_limit);
                drawable = AppCompatResources.getDrawable(this.label.getContext(), z ? R.drawable.lib_payment_ic_common_add : R.drawable.lib_payment_ic_common_add_disabled);
            } else {
                str = null;
                drawable = null;
                i = 0;
            }
        } else {
            drawable = null;
            str = null;
            i = 0;
            z = false;
        }
        // The second flag is only observed while a new payment method can be added
        if ((j & 2048) != 0) {
            ObservableBoolean observableBoolean2 = cardListViewModel != null ? cardListViewModel.isCardListVisible() : null;
            updateRegistration(1, observableBoolean2);
            z2 = observableBoolean2 != null ? observableBoolean2.get() : false;
        } else {
            z2 = false;
        }
        // Example: feature flag true and card list not visible gives z4 = false, so root is
        // disabled.
        boolean z4 = (j & 15) != 0 ? z && z2 : false;
        if ((j & 8) != 0) {
            // The listener never changes, so it is attached only on full invalidation (bit 8).
            this.root.setOnClickListener(this.callback);
        }
        if ((j & 15) != 0) {
            this.root.setEnabled(z4);
        }
        if ((j & 13) != 0) {
            TextView textView2 = this.label;
            if (drawable != null) {
                // Compound drawables need bounds; the intrinsic size is used. The top, end and
                // bottom drawables are read back and kept as they are.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = textView2.getCompoundDrawablesRelative();
            textView2.setCompoundDrawablesRelative(drawable, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.label, str);
            this.label.setTextColor(i);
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
            // Every mask tested in executeBindings includes bit 8, so this single bit refreshes
            // all views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (167 == variableId) {
            setViewModel((CardListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
