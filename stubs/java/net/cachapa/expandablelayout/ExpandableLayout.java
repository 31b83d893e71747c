// Stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry reached here
// serves: written from the app's callers. A FrameLayout that shows its content at a fraction of its
// size, from 0 (collapsed, and then gone) to 1 (expanded), and animates between the two.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnExpansionUpdateListener {
        /** expansionFraction from 0 to 1; state one of COLLAPSED, COLLAPSING, EXPANDING, EXPANDED. */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int duration = 300;
    private int orientation = VERTICAL;
    private float expansion;
    private int state;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            duration = attrs.getAttributeIntValue(RES_AUTO, "el_duration", duration);
            orientation = attrs.getAttributeIntValue(ANDROID, "orientation", VERTICAL);
            expansion = attrs.getAttributeBooleanValue(RES_AUTO, "el_expanded", false) ? 1f : 0f;
        }
        state = expansion == 0f ? COLLAPSED : EXPANDED;
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_state", super.onSaveInstanceState());
        bundle.putFloat("expansion", isExpanded() ? 1f : 0f);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable saved) {
        Bundle bundle = (Bundle) saved;
        setExpansion(bundle.getFloat("expansion"));
        super.onRestoreInstanceState(bundle.getParcelable("super_state"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Unlike the library's ExpandableLayout, this stub reads no el_parallax and never shifts
        // its children by a fraction of the hidden size while the size changes; only the measured
        // size changes.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Only the expanded fraction of the content's size is shown.
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(Math.round(width * expansion), height);
        } else {
            setMeasuredDimension(width, Math.round(height * expansion));
        }
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateSize(target);
        } else {
            if (animator != null) animator.cancel();
            setExpansion(target);
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        if (expansion == 0f) {
            state = COLLAPSED;
        } else if (expansion == 1f) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else {
            state = EXPANDING;
        }
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateSize(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        state = target == 1f ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        // The easing curve is fixed here to AccelerateDecelerateInterpolator, and no
        // setInterpolator is offered; the library's ExpandableLayout defaults to
        // FastOutSlowInInterpolator and lets callers replace it.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setExpansion(target);
                }
            }
        });
        animator.start();
    }
}
