/*
 * Produces the injector for a card list activity: create checks the instance by casting it, so
 * null or another type throws, then returns a new CardListActivityInjector over the stored app
 * component.
 */
package app.injection;

import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import dagger.android.AndroidInjector;

public final class CardListActivityFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public CardListActivityFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((CardListActivity)instance).getClass();
      return new CardListActivityInjector(component);
   }
}
