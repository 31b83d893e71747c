package app.media.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.r_2;
import androidx.media3.common.u_2;
import androidx.media3.common.y_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import arch.Mapper;

import campaign.BannerScaleTypeSetter;

import collect.ArrayFixedList;
import collect.FixedCollection;
import collect.FixedList;

import encoding.Encoder;

import eventstore.EventDatabase;

import httplog.HttpLogging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jsoncodec.JsonCodec;

import lists.ListFactory;

import mediautil.BundleLists;
import mediautil.ListenerRegistry;
import mediautil.Platform;

import payload.Payload;

import platforminfo.ComponentVersion;

import reactive.Runner;
import reactive.Transform;

import report.BannerListObserver;
import report.ThreadInfo;

import reportjson.ReportJson;

import source.ListSource;

import com.google.android.gms.tasks.OnFailureListener;
import tasks.PendingTask;
import tasks.ResultMapper;

import transport.PayloadTransform;

import v4.CatalogueUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Each instance performs one of several bundled callbacks, and the kind field picks the branch in
 * the methods that switch on it. Methods that ignore kind behave the same for every instance.
 */
public final class ValueMapper implements androidx.media3.common.d_2.a_2, ListenerRegistry.FinishedCallback,
        MediaCodecUtil.e_2, Mapper, EventDatabase.Query, ComponentVersion.Extractor, ReportJson.ObjectReader,
        Runner, Transform, PayloadTransform, ResultMapper, HttpLogging.Logger, OnFailureListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * The kind is fixed at construction. A switch with no case for it falls through to its default
     * branch.
     */
    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override public void run() {
        // Kind 13 logs the impression-store message, and every other kind logs the cache message.
        if (kind != 13) { CatalogueUtils.debugLog("Wrote to cache"); }
        else { CatalogueUtils.debugLog("Impression store write success"); }
    }
    @Override public void onFailure(Exception it) { Intrinsics.checkNotNullParameter(it, "it"); Timber.d("appUpdateInfoTask onFailure " + it); }
    @Override public final void consume(Object obj, androidx.media3.common.h flags) { BannerScaleTypeSetter listener = (BannerScaleTypeSetter) obj;  }
    /**
     * The default branch encodes a Payload into bytes. Kinds 10, 14 and 17 take a Cursor, a List
     * and a byte array instead.
     */
    @Override public final Object apply(Object obj) {
        switch (kind) {
            default: {
                Payload payload = (Payload) obj;
                // Dereferences the payload so that a null one fails with NullPointerException
                // before any encoding starts.
                payload.getClass();
                Encoder encoder = com.google.firebase.messaging.q_2.a;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException here is not rethrown, so the result holds whatever bytes were
                // written before the failure.
                try { encoder.encode(payload, stream); }
                catch (IOException ignored) {}
                return stream.toByteArray();
            }
            case 10:
                // Advances the cursor by one row and reports whether that row exists.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 14: {
                List list = (List) obj;
                // A null list is rejected with "source is null" instead of producing a source over
                // nothing.
                if (list == null) { throw new NullPointerException("source is null"); }
                return new ListSource(list);
            }
            case 17: {
                byte[] bytes = (byte[]) obj;
                // Returns the very array it was given.
                return bytes; }
        }
    }
    /**
     * Reads one JSON object into a ThreadInfo. Keys other than name, importance and frames are
     * skipped. All three of those keys are required.
     */
    @Override public final Object readEntry(JsonReader jsonReader) throws IOException {
        JsonCodec codec = ReportJson.CODEC;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        BannerListObserver frames = null;
        while(jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            // An unexpected null key fails here instead of inside the switch.
            key.getClass();
            switch(key) {
                case "frames": {
                    frames = ReportJson.readList(jsonReader, new BannerCallback(19));
                    continue;
                }
                case "name": {
                    name = jsonReader.nextString();
                    if (name == null) {
                       throw new NullPointerException("Null name"); 
                    }
                    continue;
                }
                case "importance": {
                    importance = jsonReader.nextInt();
                    continue;
                }
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        jsonReader.endObject();
        // Missing keys are listed in the order name, importance, frames. For example, an object
        // lacking name and importance fails with "Missing required properties: name importance".
        String missing = "";
        if(name == null) {
            missing = " name";
        }
        if(importance == null) {
            missing = missing.concat(" importance");
        }
        if(frames == null) {
            missing = android.support.v4.media.a_2.o(missing, " frames");
        }
        if(!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing)); 
        }
        // importance cannot be null here, because a null would have made missing non-empty and
        // thrown above.
        return new ThreadInfo(name, importance.intValue(), frames);
    }
    /**
     * Scores a codec by name: "OMX.google" and "c2.android" names get 1. Below SDK 26,
     * "OMX.MTK.AUDIO.DECODER.RAW" gets -1. Every other name gets 0.
     */
    @Override public final int e(Object obj) {
        androidx.media3.exoplayer.mediacodec.d_2 codecInfo = (androidx.media3.exoplayer.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        String codecName = codecInfo.a;
        if(!(codecName.startsWith("OMX.google"))) {
            if(codecName.startsWith("c2.android")) {
                return 1;
            }
            if (Platform.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return -1;
            }
            return 0;
        }
        return 1;
    }
    /**
     * Returns minSdkVersion as decimal text, for example "21". With no ApplicationInfo it returns
     * "".
     */
    @Override public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if(applicationInfo != null) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        return "";
    }
    /**
     * Rebuilds a value from a Bundle, and the kind picks which type is built. Kinds 0, 2, 4 and 5
     * have their own branches, and every other kind builds a y_2.
     */
    @Override public final androidx.media3.common.d_2 g(Bundle bundle) {
        switch (kind) {
            case 0: {
                long time = bundle.getLong(androidx.media3.common.a_2.a_3.B);
                int count = bundle.getInt(androidx.media3.common.a_2.a_3.C);
                int originalCount = bundle.getInt(androidx.media3.common.a_2.a_3.I);
                ArrayList uriList = bundle.getParcelableArrayList(androidx.media3.common.a_2.a_3.D);
                int[] states = bundle.getIntArray(androidx.media3.common.a_2.a_3.E);
                long[] durations = bundle.getLongArray(androidx.media3.common.a_2.a_3.F);
                long offset = bundle.getLong(androidx.media3.common.a_2.a_3.G);
                boolean flag = bundle.getBoolean(androidx.media3.common.a_2.a_3.H);
                Uri[] uris;
                // Absent arrays become empty ones, so the constructor never receives null.
                if(uriList == null) {
                    uris = new Uri[0];
                }
                else {
                    uris = (Uri[]) uriList.toArray(new Uri[0]);
                }
                if(states == null) {
                    states = new int[0];
                }
                if(durations == null) {
                    durations = new long[0];
                }
                androidx.media3.common.a_2.a_3 adGroup = new androidx.media3.common.a_2.a_3(time, count, originalCount, states, uris, durations, offset, flag);
                return adGroup;
            }
            default: {
                // Absent keys default to width, height and rotation 0 and pixel ratio 1.0. Note
                // that the constructor takes the pixel ratio first.
                int width = bundle.getInt(y_2.y, 0);
                int height = bundle.getInt(y_2.z, 0);
                int rotation = bundle.getInt(y_2.A, 0);
                float pixelRatio = bundle.getFloat(y_2.B, 1.0F);
                return new y_2(pixelRatio, width, height, rotation);
            }
            case 2: {
                boolean valid = true;
                androidx.media3.common.k_2.b_2.a_2 builder = new androidx.media3.common.k_2.b_2.a_2();
                androidx.media3.common.k_2.b_2 defaults = androidx.media3.common.k_2.b_2.y;
                long defaultStart = defaults.t;
                // A negative start fails checkArgument before the builder is touched.
                long start = bundle.getLong(androidx.media3.common.k_2.b_2.z, defaultStart);
                if(start < 0L) {
                    valid = false;
                }
                ListFactory.checkArgument(valid);
                builder.a = start;
                long defaultEnd = defaults.u;
                long end = bundle.getLong(androidx.media3.common.k_2.b_2.A, defaultEnd);
                // The end may be Long.MIN_VALUE or any non-negative value. Anything else fails.
                ListFactory.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                boolean defaultC = defaults.v;
                builder.c = bundle.getBoolean(androidx.media3.common.k_2.b_2.B, defaultC);
                boolean defaultD = defaults.w;
                builder.d = bundle.getBoolean(androidx.media3.common.k_2.b_2.C, defaultD);
                boolean defaultE = defaults.x;
                builder.e = bundle.getBoolean(androidx.media3.common.k_2.b_2.D, defaultE);
                return new androidx.media3.common.k_2.c_2(builder);
            }
            case 4: {
                String key = r_2.x;
                // The type entry must hold 2. An absent entry reads as -1 and fails the check.
                int type = bundle.getInt(androidx.media3.common.q_2.t, -1);
                boolean matches = type == 2;
                ListFactory.checkArgument(matches);
                int value = bundle.getInt(r_2.x, 5);
                float percent = bundle.getFloat(r_2.y, -1f);
                // A percent entry that is absent reads as -1, and so does a stored -1. Both select
                // the single-argument constructor.
                if(percent == -1f) {
                    return new r_2(value);
                }
                return new r_2(value, percent);
            }
            case 5: {
                ArrayList list = bundle.getParcelableArrayList(u_2.y);
                FixedCollection formats;
                // An absent format list gives an empty array, and an absent id gives "".
                if(list == null) {
                    FixedList.ListIter emptyIterator = FixedList.EMPTY_ITERATOR;
                    formats = ArrayFixedList.EMPTY;
                }
                else {
                    formats = BundleLists.fromBundleList(androidx.media3.common.i_2.I0, list);
                }
                String id = bundle.getString(u_2.z, "");
                androidx.media3.common.i_2[] array = (androidx.media3.common.i_2[]) formats.toArray(new androidx.media3.common.i_2[0]);
                return new u_2(id, array);
            }
        }
    }
    /**
     * Every message is logged with an "okhttp: " prefix.
     */
    @Override public final void logMessage(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
        Timber.i("okhttp: %s", m);
    }
    /**
     * Returns 403 whatever the task holds.
     */
    @Override public final Object statusCode(PendingTask task) { Object value = com.google.firebase.messaging.h.c; return 403; }
}
