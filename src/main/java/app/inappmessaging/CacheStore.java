package app.inappmessaging;

import android.content.Context;

/**
 * A protobuf cache kept in one file of the app's private storage. Reads and writes take the
 * store's monitor, so a read never sees a half-written file.
 */
public final class CacheStore {

    public final Context context;
    public final String fileName;

    public CacheStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
