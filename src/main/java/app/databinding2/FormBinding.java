package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.bank.RegisterBankAccountViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the form's inputs, their layouts, labels, guideline and toolbar, plus a
 * RegisterBankAccountViewModel.
 */
public abstract class FormBinding extends ViewDataBinding {
    /**
     * Always 0, and nothing in this class reads it.
     */
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    /**
     * Subclasses pass views by position. The many TextInputEditText, TextInputLayout and TextView
     * parameters share types, so a swapped pair compiles and binds the wrong view without any
     * error.
     */
    protected FormBinding(Object bindingComponent, View root_, AppBarLayout appBar, ConstraintLayout rootLayout, TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout, TextView firstNameLabel, TextInputEditText accountNameInput, TextInputLayout accountNameLayout, TextView accountNameLabel, TextView accountNameHint, TextInputEditText accountNumberInput, TextInputLayout accountNumberLayout, TextView accountNumberLabel, TextInputEditText branchCodeInput, TextInputLayout branchCodeLayout, TextView branchCodeLabel, TextView depositTypeLabel, Guideline guideline, Toolbar toolbar) {
        // 13 is passed up the same way as the 2 in ToolbarBinding and the 6 in CardBinding. Those
        // match their subclasses' registration indexes, so indexes here run from 0 to 12.
        super(bindingComponent, root_, 13);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.firstNameLabel = firstNameLabel;
        this.accountNameInput = accountNameInput;
        this.accountNameLayout = accountNameLayout;
        this.accountNameLabel = accountNameLabel;
        this.accountNameHint = accountNameHint;
        this.accountNumberInput = accountNumberInput;
        this.accountNumberLayout = accountNumberLayout;
        this.accountNumberLabel = accountNumberLabel;
        this.branchCodeInput = branchCodeInput;
        this.branchCodeLayout = branchCodeLayout;
        this.branchCodeLabel = branchCodeLabel;
        this.depositTypeLabel = depositTypeLabel;
        this.guideline = guideline;
        this.toolbar = toolbar;
    }
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    public final TextView firstNameLabel;
    public final TextInputEditText accountNameInput;
    public final TextInputLayout accountNameLayout;
    public final TextView accountNameLabel;
    public final TextView accountNameHint;
    public final TextInputEditText accountNumberInput;
    public final TextInputLayout accountNumberLayout;
    public final TextView accountNumberLabel;
    public final TextInputEditText branchCodeInput;
    public final TextInputLayout branchCodeLayout;
    public final TextView branchCodeLabel;
    public final TextView depositTypeLabel;
    public final Guideline guideline;
    public final Toolbar toolbar;
    /**
     * Set through setViewModel and may be null until then.
     */
    public RegisterBankAccountViewModel mViewModel;

    public RegisterBankAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RegisterBankAccountViewModel viewModel);
}
