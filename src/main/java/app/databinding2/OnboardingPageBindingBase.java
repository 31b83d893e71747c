package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.onboarding.OnboardingPage;
import app.onboarding.OnboardingPageViewModel;

/**
 * Base of the pay onboarding page's binding: the animation, the description, the two buttons and
 * the last page's frame, bound to one page and the onboarding view model.
 */
public abstract class OnboardingPageBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout lastPageFrame;
    public final AppCompatButton topButton;
    public final AppCompatTextView descText;
    public final AppCompatTextView bottomButton;
    public OnboardingPage mPage;
    public OnboardingPageViewModel mViewModel;

    public OnboardingPageBindingBase(Object component, View root, LottieAnimationView animationView, FrameLayout lastPageFrame,
            AppCompatButton topButton, AppCompatTextView descText, AppCompatTextView bottomButton) {
        super(component, root, 3);
        this.animationView = animationView;
        this.lastPageFrame = lastPageFrame;
        this.topButton = topButton;
        this.descText = descText;
        this.bottomButton = bottomButton;
    }

    public OnboardingPage getPage() {
        return mPage;
    }

    // No getViewModel(): in OnboardingPageFragment's binding.apply { setViewModel(viewModel) } a
    // viewModel property of the binding would stand for the fragment's and bind null.

    public abstract void setPage(OnboardingPage page);

    public abstract void setViewModel(OnboardingPageViewModel viewModel);
}
