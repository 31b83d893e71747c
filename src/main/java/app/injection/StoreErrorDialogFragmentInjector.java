package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.ErrorDialogFragment;

public final class StoreErrorDialogFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public StoreErrorDialogFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Only the view-model factory is set; a non-ErrorDialogFragment argument throws
   * ClassCastException.
   */
  @Override
  public void inject(Object instance) {
    ((ErrorDialogFragment) instance).viewModelFactory = AppComponent.buildInjectorMap(appComponent);
  }
}
