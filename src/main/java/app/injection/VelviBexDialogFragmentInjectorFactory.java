/*
 * Creates injectors for VelviBexDialogFragment by returning a new SearchMembersInjector bound to
 * the app component; a null fragment makes create throw NullPointerException.
 */
package app.injection;

import app.velvibex.VelviBexDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class VelviBexDialogFragmentInjectorFactory implements AndroidInjector.Factory<VelviBexDialogFragment> {
    public final AppComponent appComponent;

    /**
     * The activity component argument is not stored; only the app component reaches the returned
     * injector.
     */
    public VelviBexDialogFragmentInjectorFactory(AppComponent appComponent, ActivityComponent component) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<VelviBexDialogFragment> create(VelviBexDialogFragment module) {
        Objects.requireNonNull(module);
        return new SearchMembersInjector(appComponent);
    }
}
