package app.injection;

public final class ContactSubcomponentFactoryProvider implements cq.a_2<Object> {
   public final HomeActivityComponent module;

   public ContactSubcomponentFactoryProvider(HomeActivityComponent self) {
      this.module = self;
   }

   /**
    * Builds a new factory on every call; nothing is cached here.
    */
   @Override
   public Object get() {
      return new ContactSubcomponentFactory(module.appComponent, module.self);
   }
}
