/*
 * Abstract binding for the SMS code input layout. It exposes the code EditText and holds an
 * SmsAuthViewModel variable set through the abstract setViewModel. It also declares clearInput for
 * subclasses to implement, and the 1 passed up reserves one observable slot.
 */
package app.databinding2;

import android.view.View;

import app.onboarding.SmsAuthViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SmsInputBinding extends ViewDataBinding {
  public final android.widget.EditText codeInput;
  public SmsAuthViewModel mViewModel;

  public SmsAuthViewModel getViewModel() {
    return mViewModel;
  }

  /** Set value for variable viewModel */
  public abstract void setViewModel(SmsAuthViewModel value);

  public abstract void clearInput();

  public SmsInputBinding(Object _bindingComponent, View _root, android.widget.EditText codeInput) {
    super(_bindingComponent, _root, 1);
    this.codeInput = codeInput;
  }
}
