/*
 * Abstract data-binding base for two text views, binding an OnboardingStep as the first item and
 * an OnboardingViewModel as the second, with subclasses implementing both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import onboarding2.OnboardingStep;
import onboarding2.OnboardingViewModel;

public abstract class AbstractTextPairBinding extends ViewDataBinding {
    
    public final TextView firstText;
    public OnboardingStep mFirstItem;

    public OnboardingStep getFirstItem() {
        return mFirstItem;
    }
    public final TextView secondText;
    public OnboardingViewModel mSecondItem;

    public OnboardingViewModel getSecondItem() {
        return mSecondItem;
    }
    
    public abstract void setSecondItem(final OnboardingViewModel p0);
    
    public abstract void setFirstItem(final OnboardingStep p0);
    
    public AbstractTextPairBinding(final View root, final TextView firstText, final TextView secondText, final Object bindingComponent) {
        // The binding component arrives as the last parameter but goes first to the super
        // constructor, which reserves one observable field slot.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
