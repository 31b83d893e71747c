/*
 * Sets an InfoBottomSheet's view-model factory to AppComponent.buildInjectorMap for the stored
 * component. Any other argument type fails at the cast.
 */
package app.injection;

import bottomsheet.InfoBottomSheet;
import dagger.android.AndroidInjector;

public final class InfoBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;

    public InfoBottomSheetInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((InfoBottomSheet) obj).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
