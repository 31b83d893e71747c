package app.injection;

public final class ProductChildInjectorFactoryProvider implements cq.a_2<Object> {
   public final ProductActivitySubcomponent module;

   public ProductChildInjectorFactoryProvider(ProductActivitySubcomponent self) {
      this.module = self;
   }

   /**
    * The product subcomponent exposes its app component as parent; a new factory is made per call.
    */
   @Override
   public Object get() {
      return new ProductChildInjectorFactory(module.parent, module.self);
   }
}
