/*
 * For each UsageRestrictionsDialog under the deep-link activity, checks the argument and returns a
 * new NoOpInjector.
 */
package app.injection;

import common.NoOpInjector;
import dagger.android.AndroidInjector;
import app.payment2.UsageRestrictionsDialog;

public final class DeepLinkUsageRestrictionsDialogInjectorFactory implements AndroidInjector.Factory {
    public DeepLinkUsageRestrictionsDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // A non-UsageRestrictionsDialog argument fails here with ClassCastException, while null
        // passes the cast and fails at getClass().
        UsageRestrictionsDialog usageRestrictionsDialog = (UsageRestrictionsDialog) obj;
        usageRestrictionsDialog.getClass();
        return new NoOpInjector();
    }
}
