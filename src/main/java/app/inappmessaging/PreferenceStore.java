package app.inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/** Store for persisting one bit flags. */
public final class PreferenceStore {
  public final core.AppInstance firebaseApp;

  public PreferenceStore(core.AppInstance firebaseApp) {
    this.firebaseApp = firebaseApp;
  }

  public final boolean readFlagOrDefault(String flagKey, boolean defaultVal) {
    core.AppInstance firebaseApp = this.firebaseApp;
    firebaseApp.checkNotDeleted();
    SharedPreferences sp =
        ((Application) firebaseApp.applicationContext)
            .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    // A stored value always wins over defaultVal; contains() is checked first only so that an
    // absent flag can be written back.
    if (sp.contains(flagKey)) {
      return sp.getBoolean(flagKey, defaultVal);
    }
    // Missing flags are persisted with their default value.
    writeFlag(flagKey, defaultVal);
    return defaultVal;
  }

  public final void writeFlag(String flagKey, boolean value) {
    core.AppInstance firebaseApp = this.firebaseApp;
    firebaseApp.checkNotDeleted();
    SharedPreferences.Editor editor =
        ((Application) firebaseApp.applicationContext)
            .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            .edit();
    editor.putBoolean(flagKey, value);
    // apply() writes asynchronously, so the value may not be on disk yet when this returns, though
    // later reads in this process already see it.
    editor.apply();
  }
}
