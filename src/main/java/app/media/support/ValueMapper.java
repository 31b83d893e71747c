/*
 * Reacts to a failed task by writing one debug-level Timber line. The line holds a fixed prefix
 * and the exception's string form. The kind value passed at construction is stored in a public
 * final field.
 */
package app.media.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;







import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;










import com.google.android.gms.tasks.OnFailureListener;


import v4.CatalogueUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ValueMapper implements OnFailureListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * A null exception throws in the Kotlin null check before anything is logged. String
     * concatenation puts the exception's toString() output into the message.
     */
    @Override public void onFailure(Exception it) { Intrinsics.checkNotNullParameter(it, "it"); Timber.d("appUpdateInfoTask onFailure " + it); }
}
