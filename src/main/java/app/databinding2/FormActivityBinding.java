package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cardregistration.CardRegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is non-null once constructed. Only viewModel may be null.
 */
public abstract class FormActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final TextInputEditText addressInput;

    @androidx.annotation.NonNull
    public final TextInputLayout addressLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText emailInput;

    @androidx.annotation.NonNull
    public final TextInputLayout emailLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText nameInput;

    @androidx.annotation.NonNull
    public final TextInputLayout nameLayout;

    @androidx.annotation.NonNull
    public final TextInputEditText phoneInput;

    @androidx.annotation.NonNull
    public final TextInputLayout phoneLayout;

    @androidx.annotation.Nullable
    public CardRegisterViewModel mEditState;

    public CardRegisterViewModel getEditState() {
        return mEditState;
    }


    /**
     * Arguments follow this parameter order, not the field order. Several share a type: two
     * ImageViews and four TextInputEditText/TextInputLayout pairs. A swapped argument still
     * compiles but binds the wrong view.
     */
    public FormActivityBinding(Object _bindingComponent, View _root
        , ImageView logoImage
        , TextInputEditText nameInput
        , TextInputLayout nameLayout
        , TextInputEditText emailInput
        , TextInputLayout emailLayout
        , TextInputEditText phoneInput
        , TextInputLayout phoneLayout
        , TextView errorText
        , TextInputEditText addressInput
        , TextInputLayout addressLayout
        , ImageView avatarImage
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 10);
        
    this.logoImage = logoImage;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.errorText = errorText;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    }

    public static final int DEFAULT_FLAG = 0x0;



    /**
     * Takes the view model despite the method name. Whether it ends up in viewModel is up to the
     * implementation.
     */
    public abstract void setEditState(@androidx.annotation.Nullable CardRegisterViewModel viewModel);

}
