/*
 * Packs many unrelated callbacks into one object. kind records which constructor or role was
 * picked, and value holds the one object that each method casts to its own type, so a method only
 * works on an instance whose value has the matching type. When value is an array of child loaders,
 * d, h, f, i and e send each call to every child and merge the answers, with Long.MIN_VALUE
 * meaning no position. Other methods decode Reed-Solomon codewords, turn analytics bundles into
 * prefixed JSON breadcrumbs, derive a shared secret through HMAC-based steps, back off token
 * refreshes after network failures, and collect strings into a list.
 */
package app.ui2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.firebase_auth_api.p6_2;
import com.google.android.gms.internal.firebase_auth_api.t6_2;
import com.google.android.gms.internal.firebase_auth_api.u6_2;
import com.google.android.gms.internal.firebase_auth_api.x1_2;
import com.google.firebase.FirebaseNetworkException;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;

import kb.c5_2;
import kb.q6_2;
import kb.w6_2;
import kb.x2_2;

import m4.c0_2;

import org.json.JSONException;
import org.json.JSONObject;

import qd.ListFactory;
import va.LocaleUtils;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.common.reedsolomon.GenericGF;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every interface is implemented against the same value field. Calling a method whose cast does
 * not match value's runtime type throws ClassCastException.
 */
public final class CompositeHandler implements androidx.media3.exoplayer.source.q_2, m4.o_2, x1_2, t6_2, RemoteCall, w6_2, x2_2, Continuation, OnFailureListener, be.b_2, ce.b_2 {
    public static boolean secondaryMethodFetched;
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Method reflectedMethod;
    public static boolean reflectedMethodFetched;
    public static Method secondaryMethod;
    /**
     * Fixed at construction. The (int, int) constructor uses it to choose what to allocate, and
     * toString reads it to choose how value is printed.
     */
    public final int kind;
    /**
     * Not final, because m replaces it with the registered breadcrumb handler, so the same
     * instance can change role after construction.
     */
    public Object value;

    public CompositeHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 5. The Kotlin null check throws, naming the parameter, before a null database can be
     * stored.
     */
    public CompositeHandler(WorkDatabase workDatabase) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    public CompositeHandler(String str) {
        this.kind = 9;
        Preconditions.e(str);
        this.value = str;
    }

    /**
     * Kind 16 map used by putValue. The capacity (int) (8 / 0.75F + 1.0F) works out to 11, which
     * is room for eight entries under the default 0.75 load factor without resizing.
     */
    public CompositeHandler(int ignored) {
        this.kind = 16;
        this.value = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
    }

    /**
     * Allocates by kind. Kind 18 gets an androidx.lifecycle.t built over
     * GenericGF.MAXICODE_FIELD_64, which is what decodeReedSolomon casts value to. Kind 19 gets
     * the ArrayList behind appendValue, appendKeyValue and toString. Kind 15 leaves value null,
     * and any other kind gets an empty ArrayDeque.
     */
    public CompositeHandler(int kind, int ignored) {
        this.kind = kind;
        if (this.kind != 15) {
            if (this.kind != 18) {
                if (this.kind != 19) {
                    this.value = new ArrayDeque();
                } else {
                    this.value = new ArrayList();
                }
            } else {
                this.value = new androidx.lifecycle.t(GenericGF.MAXICODE_FIELD_64);
            }
        }
    }

    /**
     * Builds an object with a name key holding str and a parameters object that copies every
     * bundle key with its raw value. For example, str purchase with a bundle {value=5} gives name
     * purchase and parameters {value:5}; JSONObject key order is not fixed. put throws
     * JSONException for values it cannot hold, such as NaN.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Mode 0 takes every byte in bytes[start, start + data + ec). Mode 1 keeps only the even
     * offsets and mode 2 only the odd ones, which halves both the codeword count and the ec count.
     * For data 10, ec 20 and mode 1, offsets 0, 2, ..., 28 fill dataInt[0..14] and 10 correction
     * codewords are passed on.
     */
    public final void decodeReedSolomon(byte[] bytes, int start, int data, int ec, int mode) throws ChecksumException {
        int dataNumbers = data + ec;
        int j = 0;
        int[] dataInt = new int[dataNumbers / (mode == 0 ? 1 : 2)];
        int i = 0;
        while (i < dataNumbers) {
            if (mode == 0 || i % 2 == mode - 1) {
                dataInt[i / (mode == 0 ? 1 : 2)] = bytes[i + start] & 255;
            }
            i++;
        }
        // After b returns, the first data positions of the chosen parity are copied back from
        // dataInt into bytes; the error-correction bytes are never written. A ReedSolomonException
        // becomes a ChecksumException, and in that case bytes is left untouched, because the
        // write-back has not started.
        try {
            ((androidx.lifecycle.t) this.value).b(dataInt, ec / (mode == 0 ? 1 : 2));
            while (j < data) {
                if (mode == 0 || j % 2 == mode - 1) {
                    bytes[j + start] = (byte) dataInt[j / (mode == 0 ? 1 : 2)];
                }
                j++;
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.a();
        }
    }

    /**
     * Requires the kind 16 map. A repeated key replaces the earlier provider.
     */
    public final void putValue(String key, Provider value) {
        ((Map) this.value).put(key, value);
    }

    /**
     * Succeeds only when the bytes from value's a() equal w6_2.f exactly, and then returns w6_2.b,
     * the same bytes that p puts into its suite id. Any other input throws.
     */
    @Override
    public final byte[] a() throws GeneralSecurityException {
        if (Arrays.equals(((p6_2) this.value).a(), com.google.android.gms.internal.firebase_auth_api.w6_2.f)) {
            return com.google.android.gms.internal.firebase_auth_api.w6_2.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    /**
     * The check is inverted. A non-empty event name is refused with IllegalStateException, and
     * only a null or empty name forwards params with the strings auto and _err, stamped with the
     * current wall-clock time.
     */
    @Override
    public final void b(String event, Bundle params) {
        if (!TextUtils.isEmpty(event)) {
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            ((c5_2)this.value).m("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    @Override
    public final void c(String name, int count, Throwable cause, byte[] bytes, Map map) {
        ((q6_2)this.value).l(name, count, cause, bytes, map);
    }

    /**
     * Returns the smallest buffered position among the children, skipping any child that reports
     * Long.MIN_VALUE. For example, children at 5000, MIN_VALUE and 3000 give 3000. If every child
     * reports MIN_VALUE, or there are no children, MAX_VALUE survives and is turned back into
     * MIN_VALUE.
     */
    @Override
    public final long d() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (androidx.media3.exoplayer.source.q_2 loader : (androidx.media3.exoplayer.source.q_2[]) this.value) {
            long bufferedPositionUs2 = loader.d();
            if (bufferedPositionUs2 != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, bufferedPositionUs2);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final boolean e(long positionUs) {
        long nextLoadPositionUs;
        boolean loadingAdvanced = false;
        boolean madeProgress;
        // Loops while any pass made progress, so children that catch up get another chance in the
        // same call. A child loads when its h() equals the overall minimum or is at or before
        // positionUs.
        do {
            // Stops as soon as no child has anything left to load (MIN_VALUE), returning whether
            // any earlier pass advanced.
            nextLoadPositionUs = h();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return loadingAdvanced;
            }
            madeProgress = false;
            for (androidx.media3.exoplayer.source.q_2 loader : (androidx.media3.exoplayer.source.q_2[]) this.value) {
                long bufferedPositionUs = loader.h();
                // For example, with children at 2000 and 9000 and positionUs 5000, the first child
                // matches the minimum and loads, while the second is past positionUs and waits.
                if (bufferedPositionUs == nextLoadPositionUs || (bufferedPositionUs != Long.MIN_VALUE && bufferedPositionUs <= positionUs)) {
                    madeProgress |= loader.e(positionUs);
                }
            }
            loadingAdvanced |= madeProgress;
        } while (madeProgress);
        return loadingAdvanced;
    }

    /**
     * Returns true as soon as one child reports true, and false for an empty array.
     */
    @Override
    public final boolean f() {
        for (androidx.media3.exoplayer.source.q_2 loader : (androidx.media3.exoplayer.source.q_2[]) this.value) {
            if (loader.f()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same merge as d, but over h: the earliest next-load position, or MIN_VALUE when no
     * child has one.
     */
    @Override
    public final long h() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (androidx.media3.exoplayer.source.q_2 loader : (androidx.media3.exoplayer.source.q_2[]) this.value) {
            long nextLoadPositionUs2 = loader.h();
            if (nextLoadPositionUs2 != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, nextLoadPositionUs2);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    /**
     * Passes positionUs to every child in array order, with no filtering.
     */
    @Override
    public final void i(long positionUs) {
        for (androidx.media3.exoplayer.source.q_2 loader : (androidx.media3.exoplayer.source.q_2[]) this.value) {
            loader.i(positionUs);
        }
    }

    @Override
    public final com.google.android.gms.internal.firebase_auth_api.s_2 j(c2.o_2 options, CharSequence description) {
        return new com.google.android.gms.internal.firebase_auth_api.s_2(this, options, description);
    }

    /**
     * Overwrites whatever value held, so afterwards only t, which reads this handler, matches
     * value's type. The debug line is written only when the tag is loggable at level 3.
     */
    @Override
    public final void m(ce.a_2 breadcrumbHandler) {
        this.value = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * value must be the LocationSettingsRequest, and the precondition fails on null before any
     * remote call. getClass() on the client throws NullPointerException if the client is null. The
     * TaskCompletionSource is wrapped in c0_2 and then db.p_2, and that wrapper is handed, with
     * the request, to j on the object from x().
     */
    @Override
    public final void o(com.google.android.gms.common.api.a_2.e_2 settingsClient, Object postInterceptor) {
        LocationSettingsRequest resultListenerHolder = (LocationSettingsRequest) this.value;
        BaseGmsClient callingAppId = (db.q_2) settingsClient;
        TaskCompletionSource listener = (TaskCompletionSource) postInterceptor;
        c0_2 immutableConfig = new c0_2(listener);
        callingAppId.getClass();
        Preconditions.a("locationSettingsRequest can't be null nor empty.", resultListenerHolder != null);
        db.p_2 callback = new db.p_2(immutableConfig);
        ((db.h)callingAppId.x()).j(resultListenerHolder, callback);
    }

    /**
     * Derives the result in two keyed steps using the MAC algorithm named by kdf.b. First kdf.c
     * runs over w6_2.o, the suite id, the label eae_prk and the combined capsulation and peer
     * bytes. Then kdf.b expands that output to Nh bytes, using the shared_secret input that w6_2.c
     * builds from dhsBytes. Nh is that MAC's length, for example 32 for HmacSHA256. The token's
     * arrays are copied before they are concatenated.
     */
    @Override
    public final byte[] p(byte[] peerPubBytes, u6_2 recipientKeyToken) throws GeneralSecurityException {
        byte[] kemCapsulation = recipientKeyToken.zza_2().a;
        byte[] copyOf = new byte[kemCapsulation.length];
        System.arraycopy(kemCapsulation, 0, copyOf, 0, kemCapsulation.length);
        byte[] packedEphemeralPubs = LocaleUtils.combine(copyOf, peerPubBytes);
        byte[] pubBytes = recipientKeyToken.a().a;
        byte[] copyOf2 = new byte[pubBytes.length];
        System.arraycopy(pubBytes, 0, copyOf2, 0, pubBytes.length);
        byte[] dhsBytes = ListFactory.concat(peerPubBytes, copyOf2);
        byte[] kemSuiteId = com.google.android.gms.internal.firebase_auth_api.w6_2.m;
        byte[] byteArray = com.google.android.gms.internal.firebase_auth_api.w6_2.b;
        // The suite id joins w6_2.m with w6_2.b, which is the value a() returns.
        byte[] kdfSuiteId = ListFactory.concat(kemSuiteId, byteArray);
        p6_2 kdf = (p6_2) this.value;
        byte[] bBytes = com.google.android.gms.internal.firebase_auth_api.w6_2.o;
        // Mac.getInstance throws NoSuchAlgorithmException, a GeneralSecurityException, when the
        // name in kdf.b is unknown.
        int Nh = Mac.getInstance(kdf.b).getMacLength();
        byte[] dSharedSecret = (kdf.b(Nh, kdf.c(ListFactory.concat(bBytes, kdfSuiteId, "eae_prk".getBytes(StandardCharsets.UTF_8), packedEphemeralPubs), null), com.google.android.gms.internal.firebase_auth_api.w6_2.c("shared_secret", dhsBytes, kdfSuiteId, Nh)));
        return dSharedSecret;
    }

    /**
     * The incoming task is not read. Tasks.e gets a fresh ArrayList copy of value's collection, so
     * later additions to value do not change what was passed.
     */
    @Override
    public final Object q(Task bundle) {
        ArrayList errors2 = new ArrayList();
        errors2.addAll((Collection) this.value);
        return Tasks.e(errors2);
    }

    @Override
    public final void setVisibility(int visibility) {
        ((View)this.value).setVisibility(visibility);
    }

    /**
     * Does nothing until m has stored a handler. The breadcrumb is $A$: followed by the text from
     * bundleToJson. A bundle that JSON cannot hold is logged as a warning and dropped rather than
     * thrown.
     */
    @Override
    public final void t(Bundle event, String name) {
        ce.a_2 breadcrumbHandler = (ce.a_2) this.value;
        if (breadcrumbHandler != null) {
            try {
                String jSONObject = bundleToJson(event, name);
                StringBuilder sb = new StringBuilder();
                sb.append("$A$:");
                sb.append(jSONObject);
                breadcrumbHandler.a(sb.toString());
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Only kind 17 (a java.net.URL in value) and kind 19 (the ArrayList) print their contents;
     * every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 17: {
                return ((java.net.URL) this.value).toString();
            }
            case 19: {
                return ((ArrayList) this.value).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final void w(ViewGroup recyclerView, View appBar) {
    }

    /**
     * Reacts only to FirebaseNetworkException. The delay in seconds doubles through 30, 60, 120
     * and 240 to 480 and then 960, and stays at 960 after that. Any other stored value, such as 0
     * on a first failure, restarts at 30. For example, a stored 240 becomes 480, so the refresh is
     * posted 480000 ms later and the scheduled time is now plus that.
     */
    @Override
    public final void x(Exception e) {
        if (e instanceof FirebaseNetworkException) {
            Logger logger = xd.j_2.e;
            logger.d("Failure to refresh token; scheduling refresh after failure");
            xd.j_2 tokenRefreshManager = (xd.j_2) ((ja.n_2) this.value).v;
            int errorCount = (int) tokenRefreshManager.b;
            tokenRefreshManager.b = (errorCount == 30 || errorCount == 60 || errorCount == 120 || errorCount == 240 || errorCount == 480) ? tokenRefreshManager.b + tokenRefreshManager.b : errorCount != 960 ? 30L : 960L;
            tokenRefreshManager.a = (tokenRefreshManager.b * 1000) + System.currentTimeMillis();
            logger.d("Scheduling refresh for " + tokenRefreshManager.a);
            tokenRefreshManager.c.postDelayed(tokenRefreshManager.d, tokenRefreshManager.b * 1000);
        }
    }

    /**
     * Adds String.valueOf(value), so null becomes the text null. Needs the kind 19 list.
     */
    public final void appendValue(Object value) {
        ((ArrayList)this.value).add(String.valueOf(value));
    }

    /**
     * Adds str, an equals sign and value; for example, str size and value 3 give size=3.
     */
    public final void appendKeyValue(Object value, String str) {
        ((ArrayList)this.value).add(str + "=" + value);
    }
}
