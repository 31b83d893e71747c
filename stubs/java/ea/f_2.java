// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// The tracker as GoogleAnalytics.newTracker builds it: w its settings, zzX() its start.
package ea;

public final class f_2 extends Tracker {
    public final y_2 w = new y_2();

    public f_2(g_2.Context analytics, String trackingId) {
        super(trackingId);
    }

    /** Starts the tracker; a tracker that only logs its hits has nothing to start. */
    public void zzX() {
    }
}
