/*
 * Abstract binding for an onboarding screen made of an included header binding, a ConstraintLayout
 * root and a RecyclerView. It has an OnboardingViewModel and an OnboardingStep as variables, set
 * through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding5 extends ViewDataBinding {
  public static final int NONE = 0;

  public OnboardingViewModel mDetail;

  public OnboardingStep mSummary;

  /**
   * Binding of the included header layout; the header's views are reached through this binding.
   */
  public final AbstractTextPairBinding onboardingLayoutHeader;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recycler;

  public ListBinding5(Object _bindingComponent, View _root, AbstractTextPairBinding parentData,
                      ConstraintLayout container, RecyclerView recycler) {
    // Reserves one observable field slot for a subclass to register.
    super(_bindingComponent, _root, 1);
    this.onboardingLayoutHeader = parentData;
    this.rootLayout = container;
    this.recycler = recycler;
  }

  public abstract void setDetail(OnboardingViewModel detail);

  public abstract void setSummary(OnboardingStep summary);
}
