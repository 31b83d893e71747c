// Stand-in for the Firebase app instance as the in-app messaging flag store
// (app.inappmessaging.PreferenceStore) reaches into it: its application context and its
// "not deleted" check, both private in the served FirebaseApp.
package core;

import android.content.Context;

public class AppInstance {
    public final Context applicationContext;

    public AppInstance(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Fails when the app instance holds no application context any more. */
    public void checkNotDeleted() {
        if (applicationContext == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
