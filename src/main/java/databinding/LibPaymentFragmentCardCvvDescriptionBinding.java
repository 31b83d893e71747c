/*
 * Base for the CVV description screen binding. It holds the view model that ActionTextBinding
 * stores in setViewModel and reads on clicks, and it provides a factory that inflates the
 * lib_payment_fragment_card_cvv_description layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import cardregistration.CvvDescriptionViewModel;
import androidx.databinding.ViewDataBinding;

import com.dorritor.sg.catalogue.R;

public abstract class LibPaymentFragmentCardCvvDescriptionBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;
  
  public CvvDescriptionViewModel mViewModel;

  public CvvDescriptionViewModel getViewModel() {
    return mViewModel;
  }
  
  public LibPaymentFragmentCardCvvDescriptionBinding(View paramView, Object paramObject) {
    super(paramObject, paramView, 0);
  }
  
  public abstract void setViewModel(CvvDescriptionViewModel paramCvvDescriptionViewModel);

  public static LibPaymentFragmentCardCvvDescriptionBinding inflate(LayoutInflater inflater) {
    // No parent, not attached, and no binding component; the binding type is inferred from the
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lib_payment_fragment_card_cvv_description, null, false, null);
  }
}
