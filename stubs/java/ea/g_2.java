// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// The GoogleAnalytics instance of the app: d the context its trackers are made in.
package ea;

public final class g_2 {
    public final Context d;

    public g_2(android.content.Context application) {
        d = new Context(application);
    }

    public static final class Context {
        public final android.content.Context application;

        Context(android.content.Context application) {
            this.application = application;
        }
    }
}
