/*
 * Answers each CheckinCompleteDialog with a new MenuMembersInjector bound to the app component,
 * rather than the CheckinCompleteDialogInjector. The dialog is only checked for null and type
 * before the injector is returned.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.CheckinCompleteDialog;

public final class DeepLinkCheckinCompleteDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeepLinkCheckinCompleteDialogInjectorFactory(AppComponent component2, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CheckinCompleteDialog) obj).getClass(); // null check
        return new MenuMembersInjector(component);
    }
}
