// Stand-in for an internal class of Google Analytics v4 for Android (com.google.android.gms.analytics),
// which no registry reached here serves and whose servers are gone, under the obfuscated names the app
// uses: no jar here shows the real names of the class or its members.
// A tracker's settings: v the session timeout in milliseconds, t whether exceptions are reported;
// c() applies a change.
package ea;

public final class y_2 {
    public long v = 1800000L;
    public boolean t = true;

    /** Hits are not uploaded here, so a changed setting needs nothing further. */
    public void c() {
    }
}
