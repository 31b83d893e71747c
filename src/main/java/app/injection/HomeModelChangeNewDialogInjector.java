/*
 * Sets only the view-model factory of a ModelChangeNewDialog, obtained from
 * AppComponent.buildInjectorMap with the app component given at construction.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment2.ModelChangeNewDialog;

public final class HomeModelChangeNewDialogInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public HomeModelChangeNewDialogInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    ((ModelChangeNewDialog) instance).viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
