/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that case
 * needs. The creator must pair each kind with matching objects, or the cast throws
 * ClassCastException. Most cases forward a single event or value to a listener, dispatcher or
 * future. Others run a queued task and then schedule the next one, deliver a player message,
 * release an AudioTrack, start a drawable transition, or load a banner image. Kind 12 and unlisted
 * values fall through to the image load.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioTrack;
import android.util.Pair;
import android.view.View;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.ads.AdsLoader;

import app.databinding.PlayerBinding;
import app.home.banner.MediaBannerItem;
import app.home.banner.MediaBannerVerticalItem;

import com.dorritor.sg.catalogue.R;


import androidx.media3.common.util.Util;

import androidx.work.impl.WorkerWrapper;

import android.os.Handler;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.room.TransactionExecutor;
import com.google.firebase.perf.util.Timer;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.impl.utils.futures.AbstractFuture;
import com.bumptech.glide.RequestBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no case runs into the next.
        switch (this.kind) {
            case 0: {
                TransactionExecutor owner = (TransactionExecutor) this.target;
                Runnable task = (Runnable) this.payload;
                try {
                    // scheduleNext sits in finally so the executor's queue keeps moving even when
                    // the task throws; the exception still propagates afterwards.
                    task.run();
                } finally {
                    owner.scheduleNext();
                }
                return;
            }
            case 1: {
                NetworkTypeObserver loader = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener callback = (NetworkTypeObserver.Listener) this.payload;
                int networkType;
                // Reads the network type (under the observer's own lock) and calls back after
                // leaving it, so the callback never runs while the lock is held.
                networkType = loader.getNetworkType();
                callback.onNetworkTypeChanged(networkType);
                return;
            }
            case 2: {
                Handler.Callback player = (Handler.Callback) this.target;
                PlayerMessage message = (PlayerMessage) this.payload;
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    // A cancelled message is dropped without reaching its target or being marked
                    // processed.
                    if (message.isCanceled()) {
                        return;
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        // The message is marked processed even if handleMessage throws, so it
                        // never stays unprocessed once delivery was tried.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                AnalyticsCollector callback = (AnalyticsCollector) this.target;
                Pair payload = (Pair) this.payload;
                // The Pair carries the window index first and the media period id second.
                callback.onDrmKeysLoaded((Integer) payload.first, (MediaSource.MediaPeriodId) payload.second);
                return;
            }
            case 4: {
                AudioRendererEventListener.EventDispatcher sink = (AudioRendererEventListener.EventDispatcher) this.target;
                DecoderCounters listener = (DecoderCounters) this.payload;
                // getClass() fails fast with NullPointerException when the dispatcher is null.
                sink.getClass();
                synchronized (listener) {
                }
                int i10 = Util.SDK_INT;
                // Hands the counters to the dispatcher's disabled callback.
                sink.disabled(listener);
                return;
            }
            case 5: {
                AudioRendererEventListener.EventDispatcher sink = (AudioRendererEventListener.EventDispatcher) this.target;
                String data = (String) this.payload;
                sink.getClass();
                int i11 = Util.SDK_INT;
                // payload is the decoder name passed to decoderReleased.
                sink.decoderReleased(data);
                return;
            }
            case 6: {
                AudioTrack track = (AudioTrack) this.target;
                ConditionVariable finishedReleaseCallback = (ConditionVariable) this.payload;
                // If flush or release throws, the finally still opens the condition variable, and
                // the exception then leaves run.
                try {
                    track.flush();
                    track.release();
                } finally {
                    // The audio sink's own count of pending releases and its release executor
                    // stay inside DefaultAudioSink; here the waiting caller is released.
                    finishedReleaseCallback.open();
                }
                return;
            }
            case 7: {
                DrmSessionEventListener.EventDispatcher sessionReference = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener manager = (DrmSessionEventListener) this.payload;
                // The window index and period id come from the dispatcher itself, not from
                // payload; payload is the listener being notified.
                manager.onDrmKeysLoaded(sessionReference.windowIndex, sessionReference.mediaPeriodId);
                return;
            }
            case 8: {
                AdsLoader.EventListener source = (AdsLoader.EventListener) this.target;
                source.getClass();
                // Hands the new AdPlaybackState to the listener after the null check on the
                // listener.
                source.onAdPlaybackState((AdPlaybackState) this.payload);
                return;
            }
            case 9: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                DecoderCounters listener2 = (DecoderCounters) this.payload;
                eventDispatcher.getClass();
                int i14 = Util.SDK_INT;
                // Same as case 4, but for the video dispatcher.
                eventDispatcher.disabled(listener2);
                return;
            }
            case 10: {
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) this.target;
                String data2 = (String) this.payload;
                eventDispatcher2.getClass();
                int i15 = Util.SDK_INT;
                // Same as case 5, but for the video dispatcher.
                eventDispatcher2.decoderReleased(data2);
                return;
            }
            case 11: {
                ListenableFuture errorMapper = (ListenableFuture) this.target;
                ListenableFuture errorResult = (ListenableFuture) this.payload;
                // Cancels the result only when the worker's result future was cancelled; otherwise
                // nothing happens.
                if (errorMapper.isCancelled()) {
                    // cancel(true) allows the work to be interrupted if it is running, where the
                    // future supports that.
                    errorResult.cancel(true);
                }
                return;
            }
            case 13: {
                MemoryGaugeCollector tracer = (MemoryGaugeCollector) this.target;
                Timer frame = (Timer) this.payload;
                // Collects one memory reading for the timer; readings that come back empty are
                // dropped.
                tracer.collectOnce(frame);
                return;
            }
            case 14: {
                TransitionDrawable transitionDrawable = (TransitionDrawable) this.target;
                Object crossFadeTransition = this.payload;
                Intrinsics.checkNotNullParameter(transitionDrawable, "$transitionDrawable");
                Intrinsics.checkNotNullParameter(crossFadeTransition, "this$0");
                // Starts the drawable's crossfade over 400 ms, after the checks reject a null
                // drawable or a null owner.
                transitionDrawable.startTransition(400);
                return;
            }
            // Kind 12 and any other value without a case end here, so this branch needs a
            // PlayerBinding target and a String url.
            default: {
                PlayerBinding viewBinding = (PlayerBinding) this.target;
                String url = (String) this.payload;
                int i16 = MediaBannerVerticalItem.MediaBannerHorizontalItem.defaultIndex;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(url, "$url");
                boolean z10 = true;
                View view = viewBinding.getRoot();
                Context context = view.getContext();
                // Only a context that is an Activity can be checked; any other context, such as an
                // application context, is treated as alive.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity == null || !activity.isDestroyed()) {
                    z10 = false;
                }
                // Skips the load when the activity is destroyed, because Glide.with rejects a
                // destroyed activity. Otherwise it loads url into the thumbnail, showing the grey
                // placeholder while loading and ic_noimage on failure, sized to a bannerHeight by
                // bannerHeight square.
                if (!z10) {
                    ((RequestBuilder) ((RequestBuilder<Drawable>) com.bumptech.glide.Glide.with(view.getContext()).load(url).error(R.drawable.ic_noimage).placeholder(R.drawable.placeholder_grey_rectangle)).override(MediaBannerItem.bannerHeight, MediaBannerItem.bannerHeight)).into(viewBinding.thumbnailView);
                    return;
                }
                return;
            }
        }
    }
}
