/*
 * Bundles callbacks for many libraries into one class. The int kind, fixed at construction, picks
 * the branch taken inside apply, readEntry and g, and applyTo passes it on as a value. apply turns
 * event-store cursors, reports and impressions into lists, numbers or bytes, readEntry parses
 * report JSON, and g rebuilds track-selection, caption and other media3 objects from Bundles. The
 * remaining methods ignore kind: they call c() on a drm b_2.a_2, test a codec entry's prefix,
 * classify the device from system features and log HTTP lines. A wrong argument type surfaces as a
 * ClassCastException from the casts.
 */
package app.media.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import androidx.media3.common.p_2;
import androidx.media3.common.q_2;
import androidx.media3.common.u_2;
import androidx.media3.common.v_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import campaign.BannerScaleTypeSetter;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import destination.AutoDestination;
import destination.Destination;

import eventstore.EventDatabase;

import flow.Stream;

import httplog.HttpLogging;

import impression.Impression;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import jsoncodec.JsonCodec;

import lists.ListFactory;

import androidx.media3.common.util.Consumer;
import mediautil.ListenerRegistry;

import observe.StreamObserver;

import platforminfo.ComponentVersion;

import primitives.IntArrays;

import priority.Priorities;

import reactive.Transform;

import report.LoadedModule;
import report.ProductRecentlyViewedFragment;

import reportjson.ReportJson;

import serialization.ReportSerialization;

import text.Caption;

import trackselection.TrackSelector;

import transport.PayloadFormat;
import transport.PayloadTransform;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TypedConverter implements androidx.media3.common.d_2.a_2, Consumer, MediaCodecUtil.e_2, StreamObserver,
        EventDatabase.Query, ComponentVersion.Extractor, ReportJson.ObjectReader, PayloadTransform, Transform,
        HttpLogging.Logger, ListenerRegistry.Event {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public TypedConverter(int kind) {
        this.kind = kind;
    }
    public TypedConverter(int kind, p_2.d_2 first, p_2.d_2 second, BannerScaleTypeSetter.EventInfo eventInfo) {
        this.kind = kind;
    }
    /**
     * Ignores kind. The argument is cast and its c() is called, so a null argument throws
     * NullPointerException and any other type throws ClassCastException.
     */
    @Override public final void accept(Object obj) { androidx.media3.exoplayer.drm.b_2.a_2 dispatcher = (androidx.media3.exoplayer.drm.b_2.a_2) obj; dispatcher.c(); }
    /**
     * Any kind not listed falls to default, which expects an Impression and returns serialize(),
     * so a mismatched kind shows up as a ClassCastException here.
     */
    @Override public final Object apply(Object o) {
        switch (kind) {
            default: return ((Impression) o).serialize();
            case 16: {
                ProductRecentlyViewedFragment report = (ProductRecentlyViewedFragment) o;
                ReportSerialization.INSTANCE.getClass();
                JsonCodec codec = ReportJson.CODEC;
                // getClass() makes a null CODEC fail with NullPointerException before any encoding
                // starts.
                codec.getClass();
                StringWriter writer = new StringWriter();
                try { codec.encode(report, writer); }
                catch (IOException ignored) {}
                // The encoded JSON text is returned as UTF-8 bytes, so {"a":1} becomes 7 bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            case 11: {
                // Walks the cursor from its current position to the end and builds one Destination
                // per row. An empty cursor gives an empty list, and the cursor is not closed here.
                Cursor cursor = (Cursor) o;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                ArrayList result = new ArrayList();
                while(cursor.moveToNext()) {
                    AutoDestination.Builder builder = Destination.builder();
                    // Columns are read by position (1 is the name, 2 the priority, 3 the extras)
                    // and column 0 is not used, so the query must select its columns in this
                    // order.
                    builder.setName(cursor.getString(1));
                    builder.setPriority(Priorities.fromInt(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null. Otherwise it is decoded as Base64 with flag
                    // 0 (DEFAULT), so AQI= becomes the two bytes 1 and 2.
                    byte[] decoded = extras == null ? null : Base64.decode(extras, 0);
                    builder.extras = decoded;
                    result.add(builder.build());
                }
                return result;
            }
            case 12: {
                Long value = null;
                Cursor cursor = (Cursor) o; PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                // Only column 0 of the first row is read. A row holding 42 returns Long 42, and no
                // rows returns null, which callers must handle.
                if(cursor.moveToNext()) {
                    value = Long.valueOf(cursor.getLong(0));
                }
                return value;
            }
            case 10: {
                Throwable error = (Throwable) o; PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                // This branch never returns. The given Throwable becomes the cause of the thrown
                // SynchronizationException, which keeps its stack trace for the caller.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            }
        }
    }
    /**
     * Keeps no reference to the subscription and requests nothing from it.
     */
    @Override public final void onSubscribed(Stream.Subscription subscription) { }
    /**
     * Passes this instance's kind itself as the value given to set(). getClass() throws
     * NullPointerException on a null listener before that call.
     */
    @Override public final void applyTo(Object listener) { BannerScaleTypeSetter setter = (BannerScaleTypeSetter) listener; setter.getClass(); setter.set(kind); }
    /**
     * Kind 14 reads a generic value through ReportJson.readValue. Every other kind expects the
     * reader to be positioned at an object describing a LoadedModule.
     */
    @Override public final Object readEntry(JsonReader jsonReader) throws IOException {
        switch (kind) {
            default: {
                JsonCodec codec = ReportJson.CODEC;
                LoadedModule.Builder builder = new LoadedModule.Builder();
                jsonReader.beginObject();
                // Keys may come in any order. Each case consumes exactly one value, and unknown
                // keys are skipped, so the reader stays aligned on the next name.
                while(jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch(key) {
                        case "size": {
                            builder.size = jsonReader.nextLong();
                            continue;
                        }
                        case "uuid": {
                            // The uuid arrives as Base64 with flag 2 (NO_WRAP) and is turned into
                            // text with ProductRecentlyViewedFragment.CHARSET.
                            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                            Charset charset = ProductRecentlyViewedFragment.CHARSET;
                            builder.uuid = new String(decoded, charset);
                            continue;
                        }
                        case "baseAddress": {
                            builder.baseAddress = jsonReader.nextLong();
                            continue;
                        }
                        case "name": {
                            String name = jsonReader.nextString();
                            if(name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = name;
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                // endObject must follow the loop so the reader ends up past this object. Keys
                // absent from the input leave their builder fields untouched when build() runs.
                jsonReader.endObject();
                return builder.build();
            }
            case 14: return ReportJson.readValue(jsonReader);
        }
    }
    /**
     * Ignores kind. Returns 1 when field a of the codec entry starts with OMX.google and 0
     * otherwise, so OMX.google.aac.decoder gives 1 and OMX.other.decoder gives 0.
     */
    @Override public final int e(Object obj) {
        androidx.media3.exoplayer.mediacodec.d_2 codecInfo = (androidx.media3.exoplayer.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        return ((codecInfo.a).startsWith("OMX.google")) ? 1 : 0;
    }
    /**
     * Features are checked in a fixed order and the first match wins, so a device declaring both
     * television and watch yields tv. With none of the four features it returns the empty string.
     */
    @Override public final String extract(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature("android.hardware.type.television") ? "tv" 
                  : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" 
                  : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" 
                  : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" 
                  : "";
    }
    /**
     * Kinds other than 1, 3, 4 and 5 all build TrackSelector.Parameters, so the kind must match
     * whatever wrote the bundle.
     */
    @Override public final androidx.media3.common.d_2 g(Bundle bundle) {
        switch (kind) {
            case 4: {
                Bundle groupBundle = bundle.getBundle(v_2.v);
                // getClass() makes a missing nested bundle fail with NullPointerException here
                // rather than deeper inside u_2.A.g.
                groupBundle.getClass();
                u_2 group = (u_2) u_2.A.g(groupBundle);
                int[] indices = bundle.getIntArray(v_2.w);
                // getClass() likewise rejects a missing index array.
                indices.getClass();
                // An empty array maps to the shared empty list. Otherwise an IntListView spans the
                // whole array from 0 to its length, so {2, 5} gives a list of 2 and 5.
                return new v_2(group,
                        indices.length == 0 ? Collections.emptyList()
                        : new IntArrays.IntListView(0, indices.length, indices));
            }
            default: {
                TrackSelector.Parameters defaults = TrackSelector.Parameters.DEFAULT;
                TrackSelector.Parameters.Builder builder = new TrackSelector.Parameters.Builder(bundle);
                return new TrackSelector.Parameters(builder);
            }
            case 1: {
                // Missing keys do not read as 0. The three longs fall back to -9223372036854775807
                // (Long.MIN_VALUE + 1) and the two floats to -3.4028235E38 (-Float.MAX_VALUE).
                long firstOffset = bundle.getLong(androidx.media3.common.k_2.e_2.z, -9223372036854775807L);
                long secondOffset = bundle.getLong(androidx.media3.common.k_2.e_2.A, -9223372036854775807L);
                return new androidx.media3.common.k_2.e_2(firstOffset, secondOffset, bundle.getLong(androidx.media3.common.k_2.e_2.B, -9223372036854775807L), bundle.getFloat(androidx.media3.common.k_2.e_2.C, -3.4028235E38f), bundle.getFloat(androidx.media3.common.k_2.e_2.D, -3.4028235E38f));
            }
            case 3: {
                String key = androidx.media3.common.s_2.x;
                // The int at q_2.t must equal 3. Any other value, or a missing key read as -1,
                // gives checkArgument false.
                boolean matches = bundle.getInt(q_2.t, -1) == 3;
                ListFactory.checkArgument(matches);
                boolean flag = bundle.getBoolean(androidx.media3.common.s_2.x, false);
                // When the flag at s_2.x is absent or false, the no-argument s_2 is returned and
                // s_2.y is never read.
                if(flag) {
                    return new androidx.media3.common.s_2(bundle.getBoolean(androidx.media3.common.s_2.y, false));
                }
                return new androidx.media3.common.s_2();
            }
            case 5: {
                Caption empty = Caption.EMPTY;
                Caption.Builder builder = new Caption.Builder();
                // Each field is copied only when its key is present, so absent keys keep the
                // Builder's own defaults.
                CharSequence text = bundle.getCharSequence(Caption.KEY_TEXT);
                if(text != null) {
                    builder.text = text;
                }
                Object textAlignment = bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                if(textAlignment != null) {
                    // The serializable must be a Layout.Alignment, and any other type throws
                    // ClassCastException; the same holds for row alignment and the Bitmap.
                    builder.textAlignment = ((Layout.Alignment) textAlignment);
                }
                Object rowAlignment = bundle.getSerializable(Caption.KEY_ROW_ALIGNMENT);
                if(rowAlignment != null) {
                    builder.rowAlignment = ((Layout.Alignment) rowAlignment);
                }
                Object bitmap = bundle.getParcelable(Caption.KEY_BITMAP);
                if(bitmap != null) {
                    builder.bitmap = ((Bitmap) bitmap);
                }
                String lineKey = Caption.KEY_LINE;
                if(bundle.containsKey(lineKey)) {
                    String lineTypeKey = Caption.KEY_LINE_TYPE;
                    // line and lineType are set only as a pair. A bundle with line but no lineType
                    // keeps neither.
                    if(bundle.containsKey(lineTypeKey)) {
                        float line = bundle.getFloat(lineKey);
                        int lineType = bundle.getInt(lineTypeKey);
                        builder.line = line;
                        builder.lineType = lineType;
                    }
                }
                String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                if(bundle.containsKey(lineAnchorKey)) {
                    builder.lineAnchor = bundle.getInt(lineAnchorKey);
                }
                String positionKey = Caption.KEY_POSITION;
                if(bundle.containsKey(positionKey)) {
                    builder.position = bundle.getFloat(positionKey);
                }
                String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                if(bundle.containsKey(positionAnchorKey)) {
                    builder.positionAnchor = bundle.getInt(positionAnchorKey);
                }
                String textSizeKey = Caption.KEY_TEXT_SIZE;
                if(bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                    // As with line, text size and its type are applied only when both keys are
                    // present.
                    if(bundle.containsKey(textSizeTypeKey)) {
                        float textSize = bundle.getFloat(textSizeKey);
                        int textSizeType = bundle.getInt(textSizeTypeKey);
                        builder.textSize = textSize;
                        builder.textSizeType = textSizeType;
                    }
                }
                String sizeKey = Caption.KEY_SIZE;
                if(bundle.containsKey(sizeKey)) {
                    builder.size = bundle.getFloat(sizeKey);
                }
                String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                if(bundle.containsKey(bitmapHeightKey)) {
                    builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
                }
                String windowColorKey = Caption.KEY_WINDOW_COLOR;
                if(bundle.containsKey(windowColorKey)) {
                    builder.windowColor = bundle.getInt(windowColorKey);
                    builder.windowColorSet = true;
                }
                // This check must stay after the color copy. A bundle with a window color but
                // without a true KEY_WINDOW_COLOR_SET ends with the color stored and
                // windowColorSet false. Swapping the two steps would let the color key win.
                if(!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false;
                }
                String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                if(bundle.containsKey(verticalTypeKey)) {
                    builder.verticalType = bundle.getInt(verticalTypeKey);
                }
                String shearDegreesKey = Caption.KEY_SHEAR_DEGREES;
                if(bundle.containsKey(shearDegreesKey)) {
                    builder.shearDegrees = bundle.getFloat(shearDegreesKey);
                }
                return builder.build();
            }
        }
    }
    @Override public final void logMessage(String m) {
        // A null message throws before Timber is reached. Each line is logged at info level with
        // an okhttp: prefix, so --> GET is logged as okhttp: --> GET.
        Intrinsics.checkNotNullParameter(m, "m");
        Timber.i("okhttp: %s", m);
    }
}
