/*
 * For each BarcodeTutorialFragment under the home activity, checks that the argument is non-null
 * and of the right type, then returns a new EmptyMembersInjector.
 */
package app.injection;

import app.scan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;

public final class HomeBarcodeTutorialFragmentInjectorFactory implements AndroidInjector.Factory {
    public HomeBarcodeTutorialFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BarcodeTutorialFragment) obj).getClass();
        return new EmptyMembersInjector();
    }
}
