/*
 * Persists boolean flags in a private SharedPreferences file named
 * "com.google.firebase.inappmessaging", opened on each call from the FirebaseApp's application
 * context. Reading a missing key stores the caller's default, so later reads return that first
 * default even if they pass a different one.
 */
package app.inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

/** Store for persisting one bit flags. */
public final class PreferenceStore {
  public final FirebaseApp firebaseApp;

  public PreferenceStore(FirebaseApp firebaseApp) {
    this.firebaseApp = firebaseApp;
  }

  public final boolean readFlagOrDefault(String flagKey, boolean defaultVal) {
    FirebaseApp firebaseApp = this.firebaseApp;
    // The cast requires the app's application context to be an Application instance, or a
    // ClassCastException is thrown.
    SharedPreferences sp =
        ((Application) firebaseApp.getApplicationContext())
            .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    if (sp.contains(flagKey)) {
      return sp.getBoolean(flagKey, defaultVal);
    }
    // Missing flags are persisted with their default value.
    writeFlag(flagKey, defaultVal);
    return defaultVal;
  }

  public final void writeFlag(String flagKey, boolean value) {
    FirebaseApp firebaseApp = this.firebaseApp;
    SharedPreferences.Editor editor =
        ((Application) firebaseApp.getApplicationContext())
            .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            .edit();
    editor.putBoolean(flagKey, value);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following readFlagOrDefault already sees the value.
    editor.apply();
  }
}
