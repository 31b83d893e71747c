/*
 * Checks that its argument is a non-null MessageListFragment, then returns an HmMembersInjector
 * built from the stored component and dependency.
 */
package app.injection;

import app.messagebox.MessageListFragment;
import dagger.android.AndroidInjector;

public final class MessageListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector dependency;

    public MessageListFragmentInjectorFactory(AppComponent component, DeepLinkActivityInjector dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((MessageListFragment) object).getClass();
        // The fragment passes only the type and null check above; it is not forwarded, and each
        // create call yields a new injector.
        return new HmMembersInjector(this.component, this.dependency);
    }
}
