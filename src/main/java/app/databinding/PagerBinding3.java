package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import onboarding2.OnboardingPageViewModel;

public abstract class PagerBinding3 extends ViewDataBinding {
  public final SmartTabBinding tabsBinding;
  public final TabBarBinding bannerBinding;
  public final ViewPager pager;
  public OnboardingPageViewModel mViewModel;

  public OnboardingPageViewModel getViewModel() {
    return mViewModel;
  }
  public PagerBinding3(Object _bindingComponent, View _root, SmartTabBinding tabs,
      TabBarBinding banner, ViewPager pager) {
    // Two observable slots are reserved for subclasses. tabs and banner are bindings in their own
    // right, handed in already built.
    super(_bindingComponent, _root, 2);
    this.tabsBinding = ((SmartTabBinding)tabs);
    this.bannerBinding = ((TabBarBinding)banner);
    this.pager = ((ViewPager)pager);
  }
  public abstract void setViewModel(OnboardingPageViewModel viewModel);

  // The onboarding screens name the two included button parts of activity_onboarding.
  public SmartTabBinding getOnBoardNewButtonParts() {
    return tabsBinding;
  }

  public TabBarBinding getOnBoardOldButtonParts() {
    return bannerBinding;
  }

  // The page indicator of the old button parts, by the name of the constructor's banner argument.
  public TabBarBinding getBanner() {
    return bannerBinding;
  }
}
