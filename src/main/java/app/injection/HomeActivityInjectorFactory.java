package app.injection;

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeActivityInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link HomeActivityInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   */
  public HomeActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a HomeActivity fails here, before any component is built.
    Objects.requireNonNull(seed);

    HomeActivity instance = (HomeActivity) seed;

    // Each HomeActivity gets its own HomeActivityComponent. The Home dialog and fragment factory
    // providers take that component.
    HomeActivityComponent subcomponent = new HomeActivityComponent(component,
        instance);
    return subcomponent;
  }
}
