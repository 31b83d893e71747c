/*
 * Binds one selectable payment-method row. The start icon comes from the item's card brand, the
 * end icon is shown while the item is selected, the enabled flag drives the separator and the
 * elevation, and tapping root selects the item on the CardListViewModel. The three variables
 * (item, enabled flag, form model) and two observables of the model (privacy mode, feature
 * enabled) each own a dirty bit. executeBindings recomputes only the views whose mask shares a bit
 * with the pending flags. Root is clickable and focusable only while the feature flag is true.
 */
package app.databinding2;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewBindingsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.CardListViewModel;
import callback.ClickListener;
import cardregistration.CardBrand;
import com.dorritor.sg.catalogue.R;
import membership.DPay;
import membership.PaymentMethod;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class PaymentOptionBinding extends AbstractIconPairBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means privacy mode changed, bit 2 the feature flag, bit 4 a new form model, bit 8 a
     * new item, bit 16 a new enabled flag and bit 32 a full invalidation. Bits 64 to 2048 record
     * branches taken inside executeBindings.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final ClickListener callback;

    static {
        // The container and the brand text are mapped by id into slots 4 and 5 of the bindings
        // array.
        VIEWS_WITH_IDS.put(R.id.container, 4);
        VIEWS_WITH_IDS.put(R.id.brand, 5);
    }

    public PaymentOptionBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private PaymentOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[3], (View) objArr[2]);
        TextView brand = (TextView) objArr[5];
        LinearLayout container = (LinearLayout) objArr[4];
        this.startIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.endIcon.setTag(null);
        this.separator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is isPrivacyMode and slot 1 is isFeatureEnabled; only value changes request a
        // rebind.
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
    public final void setViewModel(DPay dPay) {
        // Despite its name, this setter stores the row's DPay item and marks bit 8.
        this.itemModel = dPay;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setItemEnabled(boolean z) {
        this.enabledFlag = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setFormModel(CardListViewModel cardListViewModel) {
        this.mFormModel = cardListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        CardListViewModel cardListViewModel = this.mFormModel;
        // The item is passed to selectCard as it is, even when it is null.
        DPay dPay = this.itemModel;
        boolean z = cardListViewModel != null;
        if (z) {
            cardListViewModel.selectCard(dPay);
        }
    }

    @Override
    public final void executeBindings() {
        Drawable drawable;
        Drawable drawable2;
        int i;
        boolean z;
        long j;
        boolean z2;
        CardBrand cardBrand;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardListViewModel cardListViewModel = this.mFormModel;
        PaymentMethod dPay = this.itemModel;
        boolean z3 = this.enabledFlag;
        // Mask 39 (32+4+2+1) covers everything read from the form model. Mask 37 leaves out the
        // feature bit and mask 38 leaves out the privacy bit, so each observable is re-read only
        // when it or the model changes.
        if ((j & 39) != 0) {
            if ((j & 37) != 0) {
                ObservableBoolean observableBoolean = cardListViewModel != null ? cardListViewModel.isPrivacyMode() : null;
                updateRegistration(0, observableBoolean);
                boolean z4 = observableBoolean != null ? observableBoolean.get() : false;
                if ((j & 37) != 0) {
                    j = z4 ? j | 128 | 512 : j | 64 | 256;
                }
                Context context = this.endIcon.getContext();
                // Privacy mode on gives the white oval and the privacy icon; off gives the teal
                // oval and the teal check.
                drawable2 = AppCompatResources.getDrawable(context, z4 ? R.drawable.lib_payment_background_white_oval : R.drawable.lib_payment_background_teal_oval);
                Context context2 = this.endIcon.getContext();
                drawable = AppCompatResources.getDrawable(context2, z4 ? R.drawable.lib_payment_ic_privacy : R.drawable.lib_payment_ic_common_check_teal);
            } else {
                drawable = null;
                drawable2 = null;
            }
            if ((j & 38) != 0) {
                ObservableBoolean observableBoolean2 = cardListViewModel != null ? cardListViewModel.isFeatureEnabled() : null;
                updateRegistration(1, observableBoolean2);
                z2 = observableBoolean2 != null ? observableBoolean2.get() : false;
            } else {
                z2 = false;
            }
            // z keeps the feature flag, because z2 is reused below for the item's selected state.
            z = z2;
        } else {
            drawable = null;
            drawable2 = null;
            z = false;
        }
        // Mask 40 (32+8) is a new item or a full invalidation.
        if ((j & 40) != 0) {
            if (dPay != null) {
                cardBrand = dPay.cardBrand;
                z2 = dPay.selected;
            } else {
                z2 = false;
                cardBrand = null;
            }
            // An item or brand that is missing gives resource id 0 for the start icon.
            i = cardBrand != null ? cardBrand.getImageRes() : 0;
        } else {
            i = 0;
            z2 = false;
        }
        // Mask 48 (32+16) is a new enabled flag or a full invalidation.
        long j3 = j & 48;
        float dimension = 0.0f;
        if (j3 != 0) {
            if (j3 != 0) {
                j = z3 ? j | 2048 : j | 1024;
            }
            if (!z3) {
                // Example: enabledFlag false gives the card-list elevation and a hidden separator.
                // enabledFlag true keeps elevation 0.0 and shows the separator.
                dimension = this.root.getResources().getDimension(R.dimen.lib_payment_card_list_elevation);
            }
        }
        if ((40 & j) != 0) {
            this.startIcon.setImageResource(i);
            ViewBindingsKt.animateVisibility(this.endIcon, z2, null, null);
        }
        if ((48 & j) != 0) {
            // setElevation exists only from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.root.setElevation(dimension);
            }
            ViewBindingsKt.animateVisibility(this.separator, z3, null, null);
        }
        if ((38 & j) != 0) {
            this.root.setFocusable(z);
            // The third argument also sets root's clickable state, so taps are ignored while the
            // feature flag is false.
            ViewBindingAdapter.setOnClick(this.root, this.callback, z);
        }
        if ((j & 37) != 0) {
            this.endIcon.setBackground(drawable2);
            this.endIcon.setImageDrawable(drawable);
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
            // Bit 32 is in every mask, so a full invalidation refreshes all views.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of the three variable ids is routed to its own setter; any other id returns false.
        if (32 == variableId) {
            setViewModel((DPay) variable);
        } else if (129 == variableId) {
            setItemEnabled((boolean) variable);
        } else if (167 == variableId) {
            setFormModel((CardListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
