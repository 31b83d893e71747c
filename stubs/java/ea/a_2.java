// Stand-in for an internal class of Google Analytics v4 for Android (com.google.android.gms.analytics),
// which no registry reached here serves and whose servers are gone, under the obfuscated name the app
// uses: no jar here shows its real name.
// The analytics library's list of pending startup work, read before the instance is made.
package ea;

import java.util.ArrayList;

public final class a_2 {
    public static final ArrayList<Runnable> j = new ArrayList<>();

    private a_2() {
    }
}
