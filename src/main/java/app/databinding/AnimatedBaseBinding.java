/*
 * Base for a layout built around one animation view, which subclasses pass in from their mapped
 * views; the 0 given to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBaseBinding extends ViewDataBinding {

    // views
    public final LottieAnimationView animationView;

    public AnimatedBaseBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);

        this.animationView = animationView;
    }
}
