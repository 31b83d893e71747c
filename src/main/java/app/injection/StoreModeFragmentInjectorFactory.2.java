package app.injection;

import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class StoreModeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public StoreModeFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    /**
     * A null or non-StoreModeFragment argument throws before any injector exists. Both the app and
     * home components are handed on.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreModeFragment) obj).getClass();
        return new StoreModeFragmentInjector(this.component, this.module);
    }
}
