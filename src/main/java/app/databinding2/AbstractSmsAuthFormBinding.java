/*
 * Holds the views of an SMS sign-in form (a submit button, and a phone field with its layout) and
 * the SMS auth model. SmsAuthFormBinding fills these in and implements setSmsAuthModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.onboarding.SmsAuthViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSmsAuthFormBinding extends ViewDataBinding {
  public final TextInputEditText phoneInput;
  
  public final TextInputLayout phoneLayout;
  
  public SmsAuthViewModel mSmsAuthModel;

  public SmsAuthViewModel getSmsAuthModel() {
    return mSmsAuthModel;
  }
  
  public final Button submitButton;
  
  public AbstractSmsAuthFormBinding(Object paramObject, View paramView, Button paramButton, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout) {
    // Reserves five observable slots, matching local ids 0 to 4 that SmsAuthFormBinding registers
    // in executeBindings.
    super(paramObject, paramView, 5);
    this.submitButton = paramButton;
    this.phoneInput = paramTextInputEditText;
    this.phoneLayout = paramTextInputLayout;
  }
  
  public abstract void setSmsAuthModel(SmsAuthViewModel paramSmsAuthViewModel);
}
