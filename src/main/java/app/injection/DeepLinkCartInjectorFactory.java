/*
 * create checks that its argument is a non-null CartFragment, by cast and then getClass(), before
 * returning a new PaymentMembersInjector2 built from the stored AppComponent alone.
 */
package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;

public final class DeepLinkCartInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public DeepLinkCartInjectorFactory(AppComponent component, DeepLinkActivityInjector deepLinkActivityInjector) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((CartFragment)instance).getClass();
      return new PaymentMembersInjector2(component);
   }
}
