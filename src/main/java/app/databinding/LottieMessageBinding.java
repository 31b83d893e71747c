/*
 * Abstract binding for an onboarding message, made of a Lottie animation with title and body
 * texts. The views are filled from one OnboardingPage variable that subclasses set through
 * setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import onboarding2.OnboardingPage;
import androidx.databinding.ViewDataBinding;

public abstract class LottieMessageBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final LottieAnimationView animation;

    public final TextView titleText;

    public final TextView bodyText;

    public OnboardingPage mMessage;

    public OnboardingPage getMessage() {
        return mMessage;
    }

    public abstract void setMessage(OnboardingPage message);

    public LottieMessageBinding(Object _bindingComponent, View _root,
            LottieAnimationView animation,
            TextView titleText,
            TextView bodyText) {
        // The base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.animation = animation;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }



}
