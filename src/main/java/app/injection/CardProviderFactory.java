/*
 * Each get returns a new TutorialSubcomponentFactory built from the home activity component's
 * appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class CardProviderFactory implements Provider<Object> {
    public final HomeActivityComponent component;

    public CardProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        return new TutorialSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
