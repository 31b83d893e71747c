package app.databinding;

import android.view.View;

import c1.v_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding exposing a single animation view; it declares no variables.
 */
public abstract class AnimatedBaseBinding extends v_2 {

    // views
    public final LottieAnimationView animationView;

    public AnimatedBaseBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        super(0, _root, _bindingComponent);

        this.animationView = animationView;
    }
}
