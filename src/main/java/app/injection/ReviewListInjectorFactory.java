package app.injection;

import dagger.android.AndroidInjector;
import review.ReviewListFragment;

public final class ReviewListInjectorFactory implements AndroidInjector.Factory {
    public ReviewListInjectorFactory(AppComponent appComponent, ReviewListSubcomponent reviewListSubcomponent) {
    }

    /**
     * Every call returns a new SharedFactory, whose inject sets no fields.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ReviewListFragment) obj).getClass(); // null check
        return new SharedFactory();
    }
}
