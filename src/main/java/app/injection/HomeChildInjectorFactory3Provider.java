package app.injection;

public final class HomeChildInjectorFactory3Provider implements cq.a_2<Object> {
   public final HomeActivityComponent module;

   public HomeChildInjectorFactory3Provider(HomeActivityComponent self) {
      this.module = self;
   }

   /**
    * New factory on each call, bound to the home activity component.
    */
   @Override
   public Object get() {
      return new HomeChildInjectorFactory3(module.appComponent, module.self);
   }
}
