// Stand-in for Google Analytics v4 for Android's GoogleAnalytics (com.google.android.gms.analytics),
// which no registry reached here serves and whose servers are gone.
// The GoogleAnalytics instance of the app: d the context its trackers are made in (an internal
// member, under the letter the app uses: no jar here shows its real name).
package com.google.android.gms.analytics;

public final class GoogleAnalytics {
    public final Context d;

    public GoogleAnalytics(android.content.Context application) {
        d = new Context(application);
    }

    public static final class Context {
        public final android.content.Context application;

        Context(android.content.Context application) {
            this.application = application;
        }
    }
}
