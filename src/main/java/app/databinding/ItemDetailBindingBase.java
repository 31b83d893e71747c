/*
 * Abstract binding base that holds an onboarding item, a gender business model detail and one
 * title text view in public fields. Subclasses implement the two setters and read those fields
 * when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.onboarding2.OnboardingGenderBusinessModel;
import onboarding2.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
  public OnboardingViewModel mItem;

  public OnboardingGenderBusinessModel mDetail;

  public final TextView titleView;

  public ItemDetailBindingBase(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setDetail(OnboardingGenderBusinessModel detail);

  public abstract void setItem(OnboardingViewModel item);
}
