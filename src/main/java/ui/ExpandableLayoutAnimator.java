package ui;

import android.animation.ValueAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Passes each animated value to the layout as its expansion. */
public final class ExpandableLayoutAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    /**
     * Animator constructor.
     *
     * @param layout layout whose expansion is animated
     */
    public ExpandableLayoutAnimator(ExpandableLayout layout) {
        this.layout = layout;
    }

    /** {@inheritDoc} */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast, and a null value
        // fails when unboxed.
        float expansion = ((Float) animation.getAnimatedValue());
        layout.setExpansion(expansion);
    }
}
