package app.inappmessaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.common.base.MoreObjects;

/**
 * One class serves many single-method interfaces. kind selects the behaviour only in methods that
 * switch on it; the other methods act the same for every instance.
 */
public final class MultiplexHandler implements functions.ValueConsumer, androidx.media3.common.d_2.a_2, mediautil.ListenerRegistry.Event, extractors.DefaultExtractorSet.ModuleLoader.ConstructorSource, eventstore.EventStore.StoreFunction, versions.VersionComponent.VersionExtractor, components.RegistrarProcessor, reports.ReportJsonParser.ObjectParser, functions.ValueFunction, tasks.SuccessHandler, httplog.HttpLogInterceptor.Logger {
    public final int kind;

    @Override
    public void accept(Object obj) {
        // kind 0 logs an event name, 1 logs a fetched message count, and every other value treats
        // the argument as a Throwable.
        switch (this.kind) {
            case 0:
                v4.CatalogueUtils.log("Event Triggered: " + ((String) obj));
                return;
            case 1:
                messages.FetchResponse response = (messages.FetchResponse) obj;
                // Locale.US keeps the digits stable across device locales, for example
                // "Successfully fetched 3 messages from backend" for three messages.
                v4.CatalogueUtils.logDetail(String.format(Locale.US, "Successfully fetched %d messages from backend", new Object[]{Integer.valueOf(response.getMessagesList().size())}));
                return;
            default:
                Throwable th = (Throwable) obj;
                v4.CatalogueUtils.logError("Impression store read fail: " + th.getMessage());
                return;
        }
    }

    @Override
    public void dispatch(Object obj) {
        // Ignores kind; every call reports the same playback exception, wrapping a timeout
        // exception, to the listener.
        androidx.media3.common.p_2.c_2 listener = (androidx.media3.common.p_2.c_2) obj;
        int defaultValue = playback.PlayerCore.DEFAULT_VALUE;
        ExoTimeoutException timeoutException = new ExoTimeoutException(1);
        listener.N(new ExoPlaybackException(2, timeoutException, 1003));
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return reports.ReportJsonParser.parseEntry(jsonReader);
    }

    @Override
    public String extract(Context context) {
        String version;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // getApplicationInfo() may return null, in which case an empty string is returned rather
        // than null.
        if (applicationInfo != null) {
            version = String.valueOf(applicationInfo.targetSdkVersion);
        } else {
            version = "";
        }
        return version;
    }

    @Override
    public Object apply(Object obj) {
        // kind 11 queries the database, 12 always throws, and any other value reads the entries of
        // an impression list.
        switch (this.kind) {
            case 11:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                encoding.Encoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
                // DISTINCT is needed because the join repeats a context row once per matching
                // event; only contexts with at least one event are returned.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                app.media.support.TypedConverter typedConverter = new app.media.support.TypedConverter(11);
                return (List) eventstore.EventStore.readCursor(rawQuery, typedConverter);
            case 12:
                // The incoming Throwable becomes the cause; this branch never returns normally.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            default:
                return ((messages.ImpressionList) obj).getEntries();
        }
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = extractors.DefaultExtractorSet.ORDER;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(extractors.StreamExtractor.class).getConstructor(new Class[0]);
    }

    @Override
    public androidx.media3.common.d_2 g(Bundle bundle) {
        // kind selects which type is rebuilt from the bundle; a missing key falls back to the
        // default passed to each getter.
        int kind = this.kind;
        boolean argumentValid = true;
        switch (kind) {
            case 0: {
                ArrayList groupBundles = bundle.getParcelableArrayList(androidx.media3.common.a_2.B);
                androidx.media3.common.a_2.a_3[] groups;
                // A missing list yields an empty array, never null.
                if (groupBundles == null) {
                    groups = new androidx.media3.common.a_2.a_3[0];
                } else {
                    groups = new androidx.media3.common.a_2.a_3[groupBundles.size()];
                    for (int index = 0; index < groupBundles.size(); index++) {
                        groups[index] = (androidx.media3.common.a_2.a_3) androidx.media3.common.a_2.a_3.J.g((Bundle) groupBundles.get(index));
                    }
                }
                long positionUs = bundle.getLong(androidx.media3.common.a_2.C, 0L);
                long durationUs = bundle.getLong(androidx.media3.common.a_2.D, -9223372036854775807L);
                int removedCount = bundle.getInt(androidx.media3.common.a_2.E, 0);
                return new androidx.media3.common.a_2(null, groups, positionUs, durationUs, removedCount);
            }
            case 1:
                return new androidx.media3.common.e_2(bundle.getInt(androidx.media3.common.e_2.y, -1), bundle.getInt(androidx.media3.common.e_2.z, -1), bundle.getInt(androidx.media3.common.e_2.A, -1), bundle.getByteArray(androidx.media3.common.e_2.B));
            case 2: {
                String string = bundle.getString(androidx.media3.common.k_2.A, "");
                string.getClass();
                Bundle liveBundle = bundle.getBundle(androidx.media3.common.k_2.B);
                androidx.media3.common.k_2.e_2 liveEntry;
                if (liveBundle != null) {
                    liveEntry = (androidx.media3.common.k_2.e_2) androidx.media3.common.k_2.e_2.E.g(liveBundle);
                } else {
                    liveEntry = androidx.media3.common.k_2.e_2.y;
                }
                Bundle metadataBundle = bundle.getBundle(androidx.media3.common.k_2.C);
                androidx.media3.common.l_2 metadata = androidx.media3.common.l_2.b0;
                if (metadataBundle != null) {
                    metadata = (androidx.media3.common.l_2) androidx.media3.common.l_2.J0.g(metadataBundle);
                }
                Bundle clippingBundle = bundle.getBundle(androidx.media3.common.k_2.D);
                androidx.media3.common.k_2.c_2 clipping = androidx.media3.common.k_2.c_2.F;
                if (clippingBundle != null) {
                    clipping = (androidx.media3.common.k_2.c_2) androidx.media3.common.k_2.b_2.E.g(clippingBundle);
                }
                Bundle requestBundle = bundle.getBundle(androidx.media3.common.k_2.E);
                androidx.media3.common.k_2.h request = androidx.media3.common.k_2.h.v;
                if (requestBundle != null) {
                    request = (androidx.media3.common.k_2.h) androidx.media3.common.k_2.h.z.g(requestBundle);
                }
                return new androidx.media3.common.k_2(string, clipping, null, liveEntry, metadata, request);
            }
            case 3: {
                String ratingKey = androidx.media3.common.n_2.w;
                // The bundle must carry rating type 1; any other value, including a missing key
                // read as -1, fails checkArgument.
                if (bundle.getInt(androidx.media3.common.q_2.t, -1) != 1) {
                    argumentValid = false;
                }
                core.Checks.checkArgument(argumentValid);
                float value = bundle.getFloat(androidx.media3.common.n_2.w, -1.0f);
                // -1.0f is the "absent" default, so a stored value of exactly -1.0f is also read
                // as unset.
                if (value == -1.0f) {
                    return new androidx.media3.common.n_2();
                }
                return new androidx.media3.common.n_2(value);
            }
            case 4: {
                // Types 0 to 3 each use their own creator; any other value, including a missing
                // key (-1), throws IllegalArgumentException.
                int ratingType = bundle.getInt(androidx.media3.common.q_2.t, -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                return androidx.media3.common.s_2.z.g(bundle);
                            }
                            throw new IllegalArgumentException(android.support.v4.media.a_2.l("Unknown RatingType: ", ratingType));
                        }
                        return androidx.media3.common.r_2.z.g(bundle);
                    }
                    return androidx.media3.common.n_2.x.g(bundle);
                }
                return androidx.media3.common.j_2.z.g(bundle);
            }
            case 5: {
                Bundle itemBundle = bundle.getBundle(androidx.media3.common.t.c_2.N);
                androidx.media3.common.k_2 item = androidx.media3.common.k_2.z;
                if (itemBundle != null) {
                    item = (androidx.media3.common.k_2) androidx.media3.common.k_2.F.g(itemBundle);
                }
                long firstTime = bundle.getLong(androidx.media3.common.t.c_2.O, -9223372036854775807L);
                long secondTime = bundle.getLong(androidx.media3.common.t.c_2.P, -9223372036854775807L);
                long thirdTime = bundle.getLong(androidx.media3.common.t.c_2.Q, -9223372036854775807L);
                boolean firstFlag = bundle.getBoolean(androidx.media3.common.t.c_2.R, false);
                boolean secondFlag = bundle.getBoolean(androidx.media3.common.t.c_2.S, false);
                Bundle liveBundle = bundle.getBundle(androidx.media3.common.t.c_2.T);
                // Unlike kind 2, a missing live bundle leaves this entry null rather than using a
                // default instance.
                androidx.media3.common.k_2.e_2 liveEntry = null;
                if (liveBundle != null) {
                    liveEntry = (androidx.media3.common.k_2.e_2) androidx.media3.common.k_2.e_2.E.g(liveBundle);
                }
                boolean thirdFlag = bundle.getBoolean(androidx.media3.common.t.c_2.U, false);
                long startOffset = bundle.getLong(androidx.media3.common.t.c_2.V, 0L);
                long duration = bundle.getLong(androidx.media3.common.t.c_2.W, -9223372036854775807L);
                int firstIndex = bundle.getInt(androidx.media3.common.t.c_2.X, 0);
                int lastIndex = bundle.getInt(androidx.media3.common.t.c_2.Y, 0);
                long endOffset = bundle.getLong(androidx.media3.common.t.c_2.Z, 0L);
                androidx.media3.common.t.c_2 window = new androidx.media3.common.t.c_2();
                window.b(androidx.media3.common.t.c_2.L, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, liveEntry, startOffset, duration, firstIndex, lastIndex, endOffset);
                // Set after b() because b() takes no parameter for this flag.
                window.E = thirdFlag;
                return window;
            }
            case 6: {
                String groupKey = androidx.media3.common.x_2.a_2.y;
                app.media.support.ValueMapper creator = androidx.media3.common.u_2.A;
                Bundle groupBundle = bundle.getBundle(androidx.media3.common.x_2.a_2.y);
                // Throws NullPointerException when the group bundle is missing, so this key is
                // required.
                groupBundle.getClass();
                androidx.media3.common.u_2 trackGroup = (androidx.media3.common.u_2) creator.g(groupBundle);
                // Missing arrays default to all-zero and all-false arrays of length trackGroup.t.
                int[] supports = (int[]) MoreObjects.orDefault(bundle.getIntArray(androidx.media3.common.x_2.a_2.z), new int[trackGroup.t]);
                boolean[] selections = (boolean[]) MoreObjects.orDefault(bundle.getBooleanArray(androidx.media3.common.x_2.a_2.A), new boolean[trackGroup.t]);
                boolean adaptive = bundle.getBoolean(androidx.media3.common.x_2.a_2.B, false);
                return new androidx.media3.common.x_2.a_2(trackGroup, adaptive, supports, selections);
            }
            default: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(source.TrackGroupList.KEY_GROUPS);
                // A missing list gives an empty group list rather than null.
                if (parcelableArrayList == null) {
                    return new source.TrackGroupList();
                }
                return new source.TrackGroupList((androidx.media3.common.u_2[]) mediautil.BundleLists.fromBundles(androidx.media3.common.u_2.A, parcelableArrayList).toArray(new androidx.media3.common.u_2[0]));
            }
        }
    }

    public MultiplexHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public tasks.PendingResult then(Object obj) {
        switch (this.kind) {
            case 17:
                com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResult = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
                return tasks.PendingResults.completed(null);
            default:
                com.google.firebase.remoteconfig.internal.a_2.a_3 otherFetchResult = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
                return tasks.PendingResults.completed(null);
        }
    }

    @Override
    public void log(String str) {
        // kind 19 uses a format string with an "okhttp: " prefix, and the others concatenate
        // "OkHttp: ". Both reject a null message, under the parameter names "m" and "message".
        switch (this.kind) {
            case 19:
                nullness.NullChecks.requireParameter(str, "m");
                logging.AppLog.ROOT.logFormatted("okhttp: %s", str);
                return;
            default:
                nullness.NullChecks.requireParameter(str, "message");
                logging.AppLog.ROOT.logMessage("OkHttp: ".concat(str));
                return;
        }
    }
}
