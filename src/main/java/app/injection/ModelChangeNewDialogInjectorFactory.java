/*
 * Creates the injector for a ModelChangeNewDialog: after the type and null checks it returns a new
 * ModelChangeNewDialogMembersInjector holding only the AppComponent; the DeepLinkActivityInjector
 * constructor argument is not kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.payment2.ModelChangeNewDialog;

public final class ModelChangeNewDialogInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public ModelChangeNewDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ModelChangeNewDialog data = (ModelChangeNewDialog) target;
        Objects.requireNonNull(data);

        return new ModelChangeNewDialogMembersInjector(appComponent);
    }
}
