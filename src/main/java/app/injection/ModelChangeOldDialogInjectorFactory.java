/*
 * Acts as the AndroidInjector.Factory for ModelChangeOldDialog. Each create call returns a new
 * ModelChangeOldDialogMembersInjector built from the app component.
 */
package app.injection;

import app.payment2.ModelChangeOldDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeOldDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The DeepLinkActivityInjector argument is not stored; only the app component is kept.
     */
    public ModelChangeOldDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object modelChangeOldDialog) {
        ((ModelChangeOldDialog) modelChangeOldDialog).getClass();
        // A fresh injector per dialog.
        return new ModelChangeOldDialogMembersInjector(this.component);
    }
}
