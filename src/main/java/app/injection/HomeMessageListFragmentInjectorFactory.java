/*
 * Typed factory for MessageListFragment under the home activity. create throws
 * NullPointerException on null; otherwise it returns a new CatalogueMembersInjector holding this
 * factory's app and home activity components.
 */
package app.injection;

import app.messagebox.MessageListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeMessageListFragmentInjectorFactory implements AndroidInjector.Factory<MessageListFragment> {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public HomeMessageListFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public final AndroidInjector<MessageListFragment> create(MessageListFragment module) {
        Objects.requireNonNull(module);
        return new CatalogueMembersInjector(appComponent, component);
    }
}
