/*
 * Base for a binding with one bindable payment card model. The getter returns what a subclass's
 * setModel stored, and the super call reserves one observable slot.
 */
package app.databinding2;

import android.view.View;

import app.payment2.PaymentCardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleViewBinding extends ViewDataBinding {
  public PaymentCardViewModel mModel;

  public PaymentCardViewModel getModel() {
    return mModel;
  }
  
  public AbstractSingleViewBinding(Object paramObject, View paramView) {
    super(paramObject, paramView, 1);
  }
  
  public abstract void setModel(PaymentCardViewModel paramPaymentCardViewModel);
}
