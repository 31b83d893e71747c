/*
 * Holds a toolbar, a continue button and a ViewPager2 for an onboarding flow, with two
 * OnboardingViewModel fields and an abstract setter left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import onboarding2.OnboardingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
    public final Button continueButton;
    
    public final ViewPager2 viewPager;
    
    /**
     * Separate from viewModel below; no code here writes either field.
     */
    public OnboardingViewModel onboardingViewModel;
    
    public final Toolbar toolbar;
    
    public OnboardingViewModel viewModel;
    public ToolbarPagerBinding(Object component, View view, Toolbar toolbar, Button continueButton,
        ViewPager2 pager) {
        // Two observable slots are reserved for a subclass.
        super(component, view, 2);
        this.toolbar = toolbar;
        this.continueButton = continueButton;
        this.viewPager = pager;
    }
    
    public abstract void setViewModel(OnboardingViewModel paramOnboardingViewModel);

    // The onboarding page callback names the continue button by its layout role.
    public Button getButton() {
        return continueButton;
    }
}
