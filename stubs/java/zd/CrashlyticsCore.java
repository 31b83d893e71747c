// Stand-in for the core of the crash reporter (see e_2): it holds the data collection arbiter.
package zd;

import android.content.Context;

public final class CrashlyticsCore {
    public final DataCollectionArbiter b;

    CrashlyticsCore(Context context) {
        b = new DataCollectionArbiter(new CrashlyticsApp(context));
    }
}
