package app.injection;

public final class ViewModelInjectorFactoryProvider implements cq.a_2<Object> {
   public final ProductSearchComponent module;

   public ViewModelInjectorFactoryProvider(ProductSearchComponent self) {
      this.module = self;
   }

   /**
    * New factory per call; in the search component the app component is the field named component.
    */
   @Override
   public Object get() {
      return new ViewModelInjectorFactory(module.component, module.self);
   }
}
