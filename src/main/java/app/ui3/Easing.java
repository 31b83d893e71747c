/*
 * Easing curves that map a progress fraction through separate in and out functions, with
 * compensate giving a scale factor. linear returns x from both functions. accelerate uses factor-3
 * Android interpolators, and its compensate is 1 / (out(x) + 1 − in(x)).
 */
package app.ui3;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public abstract class Easing {
    public static final AccelerateDecelerateEasing accelerate = new AccelerateDecelerateEasing();
    public static final IdentityEasing linear = new IdentityEasing();

    /**
     * The base class returns 1 for any x, so subclasses without an override, such as
     * IdentityEasing, apply no correction.
     */
    public float compensate(float x) {
        return 1.0f;
    }

    public abstract float interpolateIn(float x);

    public abstract float interpolateOut(float x);

    public static final class IdentityEasing extends Easing {
        @Override // app.ui3.Easing
        public final float interpolateIn(float x) {
            return x;
        }

        @Override // app.ui3.Easing
        public final float interpolateOut(float x) {
            return x;
        }
    }

    public static final class AccelerateDecelerateEasing extends Easing {
        public final AccelerateInterpolator accelerator = new AccelerateInterpolator(3.0f);
        public final DecelerateInterpolator decelerator = new DecelerateInterpolator(3.0f);

        @Override // app.ui3.Easing
        public final float interpolateIn(float x) {
            return this.accelerator.getInterpolation(x);
        }

        @Override // app.ui3.Easing
        public final float interpolateOut(float x) {
            return this.decelerator.getInterpolation(x);
        }

        @Override // app.ui3.Easing
        public final float compensate(float x) {
            // in(x) is x^6 and out(x) is 1 − (1−x)^6. At x = 0.5: in = 0.015625, out = 0.984375,
            // and the result is 1/1.96875 ≈ 0.508. At x = 0 and x = 1 the result is exactly 1.
            float f = 1.0f - interpolateIn(x);
            return 1.0f / (interpolateOut(x) + f);
        }
    }
}
