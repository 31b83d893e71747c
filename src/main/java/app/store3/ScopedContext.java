/*
 * Pairs an Android Context with a string key, alongside a static CACHE map that is one map shared
 * by all instances.
 */
package app.store3;

import android.content.Context;

import java.util.HashMap;

public final class ScopedContext {

    public static final HashMap CACHE = new HashMap();

    public final Context context;
    public final String key;

    public ScopedContext(Context context, String string) {
        super();
        this.context = context;
        this.key = string;
    }
}
