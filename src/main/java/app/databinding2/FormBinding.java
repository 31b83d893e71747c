/*
 * Abstract binding for a form of labelled text inputs. It keeps a TextInputLayout and its
 * TextInputEditText for each of five inputs, along with their title texts, a bank-name text, a
 * register text view, the app bar, a toolbar, a guideline and a RegisterBankAccountViewModel. The
 * constructor only stores the view references it is given. Storing the model and binding it to
 * these views is left to the subclass's setViewModel.
 */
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

public abstract class FormBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }
    /**
     * Each argument is stored as given in the matching final field, so a subclass must pass its
     * mapped views in exactly this parameter order.
     */
    protected FormBinding(Object bindingComponent, View root_, AppBarLayout appBar, ConstraintLayout rootLayout, TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout, TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout, TextView accountNameTitle, TextInputEditText accountNumberEditText, TextInputLayout accountNumberInputLayout, TextView accountNumberTitle, TextView bankNameText, TextInputEditText branchCodeEditText, TextInputLayout branchCodeInputLayout, TextView branchCodeTitle, TextInputEditText depositTypeEditText, TextInputLayout depositTypeInputLayout, TextView depositTypeTitle, TextView registerButton, Guideline nameGuideline, Toolbar toolbar) {
        // Thirteen local field slots are reserved for the observables a subclass registers; the
        // ids it passes to updateRegistration must stay below this count.
        super(bindingComponent, root_, 13);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameInputLayout = lastNameInputLayout;
        this.firstNameEditText = firstNameEditText;
        this.firstNameInputLayout = firstNameInputLayout;
        this.accountNameTitle = accountNameTitle;
        this.accountNumberEditText = accountNumberEditText;
        this.accountNumberInputLayout = accountNumberInputLayout;
        this.accountNumberTitle = accountNumberTitle;
        this.bankNameText = bankNameText;
        this.branchCodeEditText = branchCodeEditText;
        this.branchCodeInputLayout = branchCodeInputLayout;
        this.branchCodeTitle = branchCodeTitle;
        this.depositTypeEditText = depositTypeEditText;
        this.depositTypeInputLayout = depositTypeInputLayout;
        this.depositTypeTitle = depositTypeTitle;
        this.registerButton = registerButton;
        this.nameGuideline = nameGuideline;
        this.toolbar = toolbar;
    }
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameInputLayout;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameInputLayout;
    public final TextView accountNameTitle;
    public final TextInputEditText accountNumberEditText;
    public final TextInputLayout accountNumberInputLayout;
    public final TextView accountNumberTitle;
    public final TextView bankNameText;
    public final TextInputEditText branchCodeEditText;
    public final TextInputLayout branchCodeInputLayout;
    public final TextView branchCodeTitle;
    public final TextInputEditText depositTypeEditText;
    public final TextInputLayout depositTypeInputLayout;
    public final TextView depositTypeTitle;
    /**
     * The register control is typed as a TextView rather than a Button, so any click handling is
     * attached to it as a plain view.
     */
    public final TextView registerButton;
    public final Guideline nameGuideline;
    public final Toolbar toolbar;
    /**
     * Null until setViewModel runs; the subclass reads it when it rebinds.
     */
    public RegisterBankAccountViewModel mViewModel;

    public RegisterBankAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RegisterBankAccountViewModel viewModel);
}
