/*
 * Abstract binding for an onboarding tab bar: a SmartTabLayout indicator between previous and next
 * buttons, with one onboarding page view-model variable that getTabItem reads back. The
 * constructor's tabStrip argument fills the indicator field, and one local observable slot is
 * reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import onboarding2.OnboardingPageViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBinding extends ViewDataBinding {

    public final SmartTabLayout indicator;
    public final Button prevButton;
    public final Button nextButton;

    public OnboardingPageViewModel mTabItem;

    public OnboardingPageViewModel getTabItem() {
        return mTabItem;
    }

    public TabBarBinding(
            Object obj, View root, SmartTabLayout tabStrip,
            Button prevButton, Button nextButton
    ) {
        super(obj, root, 1);
        this.indicator = tabStrip;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    public abstract void setTabItem(OnboardingPageViewModel tabItem);
}
