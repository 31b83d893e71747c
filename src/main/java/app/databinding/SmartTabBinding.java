/*
 * Abstract binding for an onboarding pager footer with three buttons and a SmartTabLayout
 * indicator, holding an OnboardingPageViewModel that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import onboarding2.OnboardingPageViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SmartTabBinding extends ViewDataBinding {
    public final android.widget.Button firstButton;

    public final android.widget.Button secondButton;

    public final SmartTabLayout tabLayout;

    public final android.widget.Button thirdButton;

    public OnboardingPageViewModel tabsData;

    public abstract void setTabs(OnboardingPageViewModel tabsData);

    public SmartTabBinding(Object _bindingComponent, View _root,
            android.widget.Button firstButton,
            android.widget.Button secondButton,
            SmartTabLayout tabLayout,
            android.widget.Button thirdButton) {
        // The base class tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
        this.thirdButton = thirdButton;
    }

    // The onboarding screens name the new button part's views by their layout roles.
    public android.widget.Button getButtonContinue() {
        // Continue is the third button; the first button has no role getter.
        return thirdButton;
    }

    /**
     * Skip is the second button.
     */
    public android.widget.Button getButtonSkip() {
        return secondButton;
    }

    public SmartTabLayout getIndicator() {
        return tabLayout;
    }



}
