package app.injection;

import app.scan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;
import v4.CatalogueUtils;

public final class BarcodeTutorialFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Both component arguments are ignored, and the returned injector is built without them.
     */
    public BarcodeTutorialFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BarcodeTutorialFragment) obj).getClass();
        return new CatalogueUtils();
    }
}
