package app.injection;

import dagger.android.AndroidInjector;
import app.order.OrderStatusFragment;

public final class MyPageFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivityComponent activityComponent;

  public MyPageFragmentInjectorFactory(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Null or non-OrderStatusFragment input throws. The injector is built from both components and does
   * not keep the instance.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((OrderStatusFragment) instance).getClass();
    return new OrderStatusFragmentInjector(appComponent, activityComponent);
  }
}
