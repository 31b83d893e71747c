/*
 * Sets five dependency fields on a CategorySearchFragment. Four come from AppComponent and its
 * providers; the navigator is requested from the HomeActivityComponent through createNavigator on
 * every injection.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class CategorySearchFragmentMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;
    public final HomeActivityComponent activityComponent;

    public CategorySearchFragmentMembersInjector(AppComponent appComponent, HomeActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target2) {
        // Any other class fails this cast with ClassCastException before a field is set.
        CategorySearchFragment target = (CategorySearchFragment) target2;
        AppComponent appComponent = this.appComponent;

        target.viewModelFactory = AppComponent.injectorMap(appComponent);
        target.navigator = activityComponent.createNavigator();
        target.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        target.endpoint = appComponent.endpoint.get();
        target.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    }
}
