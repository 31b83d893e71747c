/*
 * Provides stateless callbacks for four interfaces through one class. The injector accepts only
 * FlutterContainerFragment and sets nothing on it, construct yields a new empty ArrayList on each
 * call, apply pairs its two arguments, and zza returns a value from the measurement library.
 */
package app.injection;

import app.store5.FlutterContainerFragment;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.internal.ObjectConstructor;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

// One instance type backing several single-method interfaces.
public final class SharedNoOpInjector implements dagger.android.AndroidInjector, kb.g2_2, ObjectConstructor, BiFunction {
  /**
   * Two separate instances of a class with no fields, so they behave identically.
   */
  public static final SharedNoOpInjector INSTANCE = new SharedNoOpInjector();

  public static final SharedNoOpInjector INSTANCE_ALT = new SharedNoOpInjector();

  @Override
  public void inject(Object instance) {
    FlutterContainerFragment injectee = (FlutterContainerFragment) instance;
  }

  @Override
  public Object construct() {
    return new ArrayList<>();
  }

  @Override
  public Object zza() {
    List items = kb.i2_2.a;
    return com.google.android.gms.internal.measurement.g9_2.u.zza().q();
  }

  @Override
  public Object apply(Object left, Object right) {
    // The Pair keeps the argument order, with left as the first element and right as the second.
    return new Pair<>(left, right);
  }
}
