/*
 * For each CategorySearchFragment under the home activity, creates a
 * CategorySearchFragmentMembersInjector2 from the app component alone. The cast and getClass()
 * call first reject an argument of the wrong type or a null one.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class HomeCategorySearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeCategorySearchFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object categorySearchFragment) {
        ((CategorySearchFragment) categorySearchFragment).getClass();
        return new CategorySearchFragmentMembersInjector2(this.component);
    }
}
