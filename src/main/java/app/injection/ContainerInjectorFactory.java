/*
 * Builds a HomeMessageHistoryFragmentInjector for each MessageHistoryFragment, handing it both the
 * app component and the home activity component this factory holds.
 */
package app.injection;

import app.messagebox.MessageHistoryFragment;
import java.util.Objects;

public final class ContainerInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Shared by every injector this factory creates.
     */
    public final AppComponent appComponent;
    public final HomeActivityComponent module;

    public ContainerInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.module = homeActivityComponent;
    }

    /**
     * Rejects null and non-MessageHistoryFragment arguments; the home activity component is passed
     * on to the new HomeMessageHistoryFragmentInjector.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        Objects.requireNonNull((MessageHistoryFragment) o);
        // The checked fragment is not stored; a new injector is returned on each call.
        return new HomeMessageHistoryFragmentInjector(this.appComponent, this.module);
    }
}
