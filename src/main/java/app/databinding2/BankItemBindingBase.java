package app.databinding2;

import android.view.View;
import android.widget.TextView;

import app.payment.bank.BankAccountSearchViewModel;
import membership.Bank;
import androidx.databinding.ViewDataBinding;

/**
 * selected is boxed and may be null; the subclass passes it through ViewDataBinding.safeUnbox before using it. Each
 * setter marks its own dirty bit.
 */
public abstract class BankItemBindingBase extends ViewDataBinding {
    public BankAccountSearchViewModel mBankViewModel;

    public BankAccountSearchViewModel getBankViewModel() {
        return mBankViewModel;
    }
    public Bank mBankInfo;

    public Bank getBankInfo() {
        return mBankInfo;
    }
    public Boolean mSelected;

    public Boolean getSelected() {
        return mSelected;
    }
    public final TextView labelView;

    public BankItemBindingBase(Object _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }

    public abstract void setBankInfo(Bank bank);

    public abstract void setSelected(Boolean bool);

    public abstract void setBankViewModel(BankAccountSearchViewModel bankAccountSearchViewModel);
}
