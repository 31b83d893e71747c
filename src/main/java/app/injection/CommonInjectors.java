package app.injection;

import app.onboarding3.OnboardingFragment;
import com.google.gson.internal.ObjectConstructor;
import dagger.android.AndroidInjector;
import java.util.LinkedHashSet;
import java.util.List;
import io.reactivex.rxjava3.functions.BiFunction;
import kb.g2_2;
import kb.i2_2;
import kotlin.Pair;

/**
 * One stateless class serves four interfaces. PAIR_COMBINER and combiner are separate objects,
 * but they behave identically.
 */
public final class CommonInjectors implements g2_2, BiFunction, AndroidInjector<OnboardingFragment>, ObjectConstructor {

  public static final CommonInjectors PAIR_COMBINER = new CommonInjectors();
  public static final CommonInjectors combiner = new CommonInjectors();

  @Override
  public Object apply(Object t1, Object t2) {
    // The arguments are paired in the order given: t1 first, t2 second.
    return new Pair<>(t1, t2);
  }

  @Override
  public void inject(OnboardingFragment instance) {
    // nothing to inject
  }

  @Override
  public Object construct() {
    // The set is insertion-ordered, so iteration follows the order in which elements were added.
    return new LinkedHashSet<>();
  }

  @Override
  public Object zza() {
    // reading the field makes sure the flag list is initialized
    List values = i2_2.a;
    return com.google.android.gms.internal.measurement.g9_2.u.zza().C();
  }
}
