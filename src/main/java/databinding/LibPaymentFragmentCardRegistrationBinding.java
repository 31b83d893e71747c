/*
 * Declares the views of a card registration screen and a nullable edit state view model. There are
 * four inputs, for card holder, card number, expiry and security code, each an edit text inside
 * its input layout. There are also an error text, two images, a toolbar and a register button. A
 * subclass implements setEditState and the bindings, and inflate creates an instance from the card
 * registration layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cardregistration.CardRegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public abstract class LibPaymentFragmentCardRegistrationBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final TextInputEditText formSecurityCode;

    @androidx.annotation.NonNull
    public final TextInputLayout formSecurityCodeLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText formCardNumber;

    @androidx.annotation.NonNull
    public final TextInputLayout formCardNumberLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText formCardHolder;

    @androidx.annotation.NonNull
    public final TextInputLayout formCardHolderLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText formExpiry;

    @androidx.annotation.NonNull
    public final TextInputLayout formExpiryLayout;

    /**
     * Nullable; getEditState returns whatever the subclass last stored here.
     */
    @androidx.annotation.Nullable
    public CardRegisterViewModel mEditState;

    public CardRegisterViewModel getEditState() {
        return mEditState;
    }


    /**
     * The parameter order differs from the field order: each edit text comes right before its
     * input layout, and registerButton comes last.
     */
    public LibPaymentFragmentCardRegistrationBinding(Object _bindingComponent, View _root
        , ImageView logoImage
        , TextInputEditText formCardHolder
        , TextInputLayout formCardHolderLayout
        , TextInputEditText formCardNumber
        , TextInputLayout formCardNumberLayout
        , TextInputEditText formExpiry
        , TextInputLayout formExpiryLayout
        , TextView errorText
        , TextInputEditText formSecurityCode
        , TextInputLayout formSecurityCodeLayout
        , ImageView avatarImage
        , Toolbar toolbar
        , Button registerButton
    ) {
        // Reserves ten observable slots for the subclass.
        super(_bindingComponent, _root, 10);
        
    this.logoImage = logoImage;
    this.formCardHolder = formCardHolder;
    this.formCardHolderLayout = formCardHolderLayout;
    this.formCardNumber = formCardNumber;
    this.formCardNumberLayout = formCardNumberLayout;
    this.formExpiry = formExpiry;
    this.formExpiryLayout = formExpiryLayout;
    this.errorText = errorText;
    this.formSecurityCode = formSecurityCode;
    this.formSecurityCodeLayout = formSecurityCodeLayout;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    // registerButton is declared below the constructor, but because it is final it must still be
    // assigned here exactly once.
    this.registerButton = registerButton;
    }

    /** Saves the card; it takes taps while the form is complete. */
    @androidx.annotation.NonNull
    public final Button registerButton;

    public static final int DEFAULT_FLAG = 0x0;



    public abstract void setEditState(@androidx.annotation.Nullable CardRegisterViewModel viewModel);

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and passes null
     * as the binding component; root may be null when the view is not attached.
     */
    public static LibPaymentFragmentCardRegistrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_payment_fragment_card_registration, root, attachToRoot, null);
    }
}
