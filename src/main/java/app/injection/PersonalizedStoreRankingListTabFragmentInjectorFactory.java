/*
 * Produces a ListFragmentMembersInjector for each RankingListTabFragment and passes it both the
 * app component and the personalized-store activity subcomponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.RankingListTabFragment;

public final class PersonalizedStoreRankingListTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreRankingListTabFragmentInjectorFactory(AppComponent component2, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = component2;
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RankingListTabFragment) obj).getClass(); // null check
        // Reached only after the cast and the null check succeed; each call returns its own
        // injector.
        return new ListFragmentMembersInjector(component, module);
    }
}
