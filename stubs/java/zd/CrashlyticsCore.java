// Stand-in for the core of the crash reporter (see FirebaseCrashlytics): it holds the data collection arbiter.
package zd;

import android.content.Context;

public final class CrashlyticsCore {
    public final DataCollectionArbiter b;

    public CrashlyticsCore(Context context) {
        b = new DataCollectionArbiter(new CrashlyticsApp(context));
    }
}
