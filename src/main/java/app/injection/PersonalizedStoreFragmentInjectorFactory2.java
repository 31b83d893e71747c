/*
 * Creates a PersonalizedStoreFragmentInjector for each PersonalizedStoreFragment and passes it
 * only the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.store5.PersonalizedStoreFragment;

public final class PersonalizedStoreFragmentInjectorFactory2 implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public PersonalizedStoreFragmentInjectorFactory2(
      AppComponent appComponent, 
      PersonalizedStoreActivitySubcomponent personalizedStoreActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((PersonalizedStoreFragment) instance).getClass();
    // Reached only for a non-null PersonalizedStoreFragment; any other argument has already thrown
    // on the preceding cast or getClass.
    return new PersonalizedStoreFragmentInjector(appComponent);
  }
}
