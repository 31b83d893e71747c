package app.injection;

import dagger.android.AndroidInjector;
import mypage.MyPageFragment;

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
   * Null or non-MyPageFragment input throws. The injector is built from both components and does
   * not keep the instance.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((MyPageFragment) instance).getClass();
    return new MyPageFragmentInjector(appComponent, activityComponent);
  }
}
