/*
 * Returns a MessageHistoryFragmentInjector for each MessageHistoryFragment, passing along the
 * AppComponent and DeepLinkActivityInjector fixed at construction. The fragment is checked only
 * for its type and for being non-null.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.messagebox.MessageHistoryFragment;

public final class MessageHistoryFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector subComponent;

    public MessageHistoryFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.subComponent = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        MessageHistoryFragment messageHistoryFragment = (MessageHistoryFragment) obj;
        // A null fragment passes the cast, but getClass then throws NullPointerException, so no
        // injector is returned.
        messageHistoryFragment.getClass();
        return new MessageHistoryFragmentInjector(this.appComponent, this.subComponent);
    }
}
