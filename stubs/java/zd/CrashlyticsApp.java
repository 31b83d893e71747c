// Stand-in for the crash reporter's view of the app (the FirebaseApp that Crashlytics'
// DataCollectionArbiter holds), with FirebaseApp's names for the two private members App.onCreate
// reaches: its application context and the check that it is still alive.
package zd;

import android.content.Context;

public final class CrashlyticsApp {
    public final Context applicationContext;

    public CrashlyticsApp(Context context) {
        applicationContext = context;
    }

    public void checkNotDeleted() {
        if (applicationContext == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
