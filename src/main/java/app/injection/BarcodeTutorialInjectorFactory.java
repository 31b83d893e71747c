/*
 * Ignores its constructor arguments; each create call casts the instance, rejecting null or other
 * types, then returns a new empty members injector.
 */
package app.injection;

import app.scan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;

public final class BarcodeTutorialInjectorFactory implements AndroidInjector.Factory {
   public BarcodeTutorialInjectorFactory(AppComponent component, ActivityComponent activityComponent) {
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((BarcodeTutorialFragment)instance).getClass();
      return new EmptyMembersInjector();
   }
}
