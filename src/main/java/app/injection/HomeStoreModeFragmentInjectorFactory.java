/*
 * For each StoreModeFragment under the home activity, creates a StoreModeFragmentMembersInjector
 * with both components stored at construction. The cast and getClass() first reject a wrong type
 * or null.
 */
package app.injection;

import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class HomeStoreModeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public HomeStoreModeFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreModeFragment) obj).getClass();
        return new StoreModeFragmentMembersInjector(this.component, this.module);
    }
}
