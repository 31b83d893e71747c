// Stand-in for the crash reporter's view of the app (the FirebaseApp that Crashlytics'
// DataCollectionArbiter holds): its application context (a) and the check that it is still alive
// (a()).
package zd;

import android.content.Context;

public final class CrashlyticsApp {
    public final Context a;

    public CrashlyticsApp(Context context) {
        a = context;
    }

    public void a() {
        if (a == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
