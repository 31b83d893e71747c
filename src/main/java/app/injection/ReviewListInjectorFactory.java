package app.injection;

import dagger.android.AndroidInjector;
import review2.ReviewFragment;

public final class ReviewListInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReviewListInjectorFactory(AppComponent appComponent, ReviewListSubcomponent reviewListSubcomponent) {
        this.component = appComponent;
    }

    /**
     * Every call returns a new ViewModelFragmentInjector, which sets the view model factory.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ReviewFragment) obj).getClass(); // null check
        return new ViewModelFragmentInjector(this.component);
    }
}
