/*
 * Produces the members injector for an FcmService: create rejects a null or wrongly typed target,
 * then returns a new FcmServiceMembersInjector bound to the stored AppComponent rather than to the
 * service.
 */
package app.injection;

import com.dorritor.ja.catalogue.notification.FcmService;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FcmServiceInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public FcmServiceInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        FcmService data = (FcmService) target;
        Objects.requireNonNull(data);

        return new FcmServiceMembersInjector(appComponent);
    }
}
