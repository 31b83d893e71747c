/*
 * Each get call returns a new ReviewListWebViewInjectorFactory built from the captured
 * ReviewListSubcomponent's component and selfReference fields, so review-list web views are
 * injected within that activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provides ReviewListWebViewInjectorFactory instances for one ReviewListSubcomponent.
 */
public final class ReviewListFragmentFactoryProvider implements Provider<Object> {
    public final ReviewListSubcomponent component;

    public ReviewListFragmentFactoryProvider(ReviewListSubcomponent reviewListSubcomponent) {
        this.component = reviewListSubcomponent;
    }

    @Override
    public final Object get() {
        ReviewListSubcomponent reviewListSubcomponent = this.component;
        return new ReviewListWebViewInjectorFactory(reviewListSubcomponent.component, reviewListSubcomponent.selfReference);
    }
}
