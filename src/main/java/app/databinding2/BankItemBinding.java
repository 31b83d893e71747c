/*
 * Binds one bank row: the label shows the bound Bank's name, a marker view animates in or out with
 * the selected flag, and a click on the row pushes the bound Bank into the view model's
 * bankSelectedEvent. Each setter stores its value, ORs in a dirty bit (view model 1, selected 2,
 * bank 4) and asks for a rebind, while invalidateAll sets 8. executeBindings later takes and
 * clears the bits under the lock and touches only the views whose masks match. The view model bit
 * falls in no mask because the view model is only read when a click arrives.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.bank.BankAccountSearchViewModel;
import callback.ClickListener;
import com.dorritor.sg.catalogue.R;
import membership.Bank;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BankItemBinding extends BankItemBindingBase implements ClickListener.ClickHandler {
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View mboundView2;
    public final ClickListener mCallback1;

    public BankItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's three bound views into an array that the private
        // constructor reads by position: 0 the root layout, 1 the label, 2 the marker.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BankItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root with this binding lets the data binding library hand back this same
        // binding for the view later.
        root.setTag(R.id.dataBinding, this);
        // Handler id 1 comes back to onClick as callbackArg_1; this row has a single clickable
        // view, so onClick does not look at it.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 8 alone is enough: every mask used in executeBindings
            // (10, 12 and 8) includes it, so all bound views refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setBankViewModel(BankAccountSearchViewModel BankViewModel) {
        this.mBankViewModel = BankViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void setBankInfo(Bank BankInfo) {
        this.mBankInfo = BankInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        BankAccountSearchViewModel bankAccountSearchViewModel = this.mBankViewModel;
        Bank bank = this.mBankInfo;
        boolean HasListeners = true;
        // Both variables are read at click time, so the click sends whatever Bank was bound last;
        // with no view model the click is dropped.
        if (bankAccountSearchViewModel == null) {
            HasListeners = false;
        }
        if (HasListeners) {
            bankAccountSearchViewModel.bankSelectedEvent.onNext(bank);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String bankInfoBankNameString;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter called during this pass
            // raises its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean _selected = this.mSelected;
        Bank bankInfo = this.mBankInfo;
        boolean selectedViewVisible = false;
        // 10 = 8|2. The marker shows only when ViewDataBinding.safeUnbox returns true for the boxed flag; otherwise
        // it is hidden.
        if ((10 & dirtyFlags) != 0 && ViewDataBinding.safeUnbox(_selected)) {
            selectedViewVisible = true;
        }
        // Example: setBankInfo after the first bind leaves flags 4; 12 & 4 is nonzero, so the name
        // is read and set, while 10 & 4 is zero and the marker is left alone. A null Bank sets the
        // label text to null.
        if ((12 & dirtyFlags) != 0) {
            if (bankInfo != null) {
                bankInfoBankNameString = bankInfo.getBankName();
            } else {
                bankInfoBankNameString = null;
            }
        } else {
            bankInfoBankNameString = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // Installed only on a full invalidation; the listener then stays on the view for later
            // passes.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((10 & dirtyFlags) != 0) {
            ViewBindingsKt.animateVisibility(this.mboundView2, selectedViewVisible, null, null);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.labelView, bankInfoBankNameString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Uses the same ids the setters pass to notifyPropertyChanged; an unknown id returns false
        // and stores nothing, and a value of the wrong type throws ClassCastException.
        if (167 == variableId) {
            setBankViewModel((BankAccountSearchViewModel) variable);
        } else if (7 == variableId) {
            setBankInfo((Bank) variable);
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
