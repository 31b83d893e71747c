package app.injection;

import app.velvibex.VelviBexDialogFragment;
import app.config2.ThrottledStateSource;

/**
 * Injects VelviBexDialogFragment and needs only the app component.
 */
public final class SearchMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public SearchMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    VelviBexDialogFragment injectee = (VelviBexDialogFragment) instance;
    injectMembers(injectee);
  }

  private VelviBexDialogFragment injectMembers(VelviBexDialogFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // Each injected fragment gets its own ThrottledStateSource; none is shared.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
