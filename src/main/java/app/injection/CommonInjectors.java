package app.injection;

import combine.Combiner;
import combine.ListConfig;
import dagger.android.AndroidInjector;
import java.util.LinkedHashSet;
import java.util.List;
import measure.MeasurementSource;
import onboardingflow.OnboardingInjector;
import supply.SetSource;
import kotlin.Pair;

/**
 * One stateless class serves four interfaces. INSTANCE and SECOND_INSTANCE are separate objects,
 * but they behave identically.
 */
public final class CommonInjectors implements MeasurementSource, Combiner, AndroidInjector<OnboardingInjector>, SetSource {

  public static final CommonInjectors INSTANCE = new CommonInjectors();
  public static final CommonInjectors SECOND_INSTANCE = new CommonInjectors();

  @Override
  public Object apply(Object t1, Object t2) {
    // The arguments are paired in the order given: t1 first, t2 second.
    return new Pair<>(t1, t2);
  }

  @Override
  public void inject(OnboardingInjector instance) {
    // nothing to inject
  }

  @Override
  public Object newLinkedSet() {
    // The set is insertion-ordered, so iteration follows the order in which elements were added.
    return new LinkedHashSet<>();
  }

  @Override
  public Object buildMeasurement() {
    // reading the field makes sure ListConfig is initialized
    List values = ListConfig.VALUES;
    return com.google.android.gms.internal.measurement.g9_2.u.zza().C();
  }
}
