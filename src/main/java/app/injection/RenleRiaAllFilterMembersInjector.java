package app.injection;

import app.dravovex.RenleRiaAllFilterFragment;
import dagger.android.AndroidInjector;

public final class RenleRiaAllFilterMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public RenleRiaAllFilterMembersInjector(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }

    /**
     * Sets viewModelFactory and networkStateObserver. A target that is not a
     * RenleRiaAllFilterFragment throws ClassCastException at the first cast.
     */
    @Override
    public final void inject(Object object) {
        ((RenleRiaAllFilterFragment) object).viewModelFactory = AppComponent.buildInjectorMap(this.component);
        ((RenleRiaAllFilterFragment) object).networkStateObserver = this.component.networkStateObserver.get();
    }
}
