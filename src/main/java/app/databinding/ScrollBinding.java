/*
 * Abstract binding for a scrolling layout with a nested header binding, holding the current
 * OnboardingStep and the OnboardingViewModel; a concrete subclass implements both setters and uses
 * the one reserved observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

public abstract class ScrollBinding extends ViewDataBinding {

  public static final int flagNone = 0;

  /**
   * A binding for an included layout, not a plain view.
   */
  public final AbstractTextPairBinding header;
  public final ScrollView scrollView;
  public OnboardingStep mItemState;

  public OnboardingStep getItemState() {
    return mItemState;
  }
  public OnboardingViewModel mItemData;

  public OnboardingViewModel getItemData() {
    return mItemData;
  }

  public ScrollBinding(Object _bindingComponent, View _root, AbstractTextPairBinding header,
      ScrollView scrollView) {
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.scrollView = scrollView;
    }

  public abstract void setItemState(OnboardingStep itemState);

  public abstract void setItemData(OnboardingViewModel itemData);

  }
