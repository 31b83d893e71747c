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

import app.config2.CrossFadeTransition;
import app.databinding.PlayerBinding;
import app.home.banner.MediaBannerItem;
import app.home.banner.MediaBannerVerticalItem;

import com.dorritor.sg.catalogue.R;


import androidx.media3.common.util.Util;

import androidx.work.impl.WorkerWrapper;

import app.tasks.b1_2;
import app.tasks.d1_2;
import app.tasks.j0_2;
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

/**
 * Runs one of several fixed actions chosen by kind. Each kind fixes the types of target and
 * payload, and a mismatch fails with ClassCastException inside run. Any kind without its own case,
 * including 12, runs the banner image branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The parameter order is target, kind, payload, which differs from the field order.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskExecutors.SerialExecutor owner = (TaskExecutors.SerialExecutor) this.target;
                Runnable task = (Runnable) this.payload;
                try {
                    task.run();
                } finally {
                    // scheduleNext sits in finally so the serial queue keeps moving when a task
                    // throws. Without it, no later task would start.
                    owner.scheduleNext();
                }
                return;
            }
            case 1: {
                NetworkTypeObserver loader = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.a_2 callback = (NetworkTypeObserver.a_2) this.payload;
                int networkType;
                // Reads the network type under loader.c and calls back after leaving the lock, so
                // the callback never runs while the lock is held.
                synchronized (loader.c) {
                    networkType = loader.d;
                }
                callback.a(networkType);
                return;
            }
            case 2: {
                j0_2 player = (j0_2) this.target;
                d1_2 message = (d1_2) this.payload;
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        message.a.q(message.d, message.e);
                    } finally {
                        // Marks the message as processed even when delivery throws.
                        message.b(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                b1_2.a_2 callback = (b1_2.a_2) this.target;
                Pair payload = (Pair) this.payload;
                callback.this$0.h.T((Integer) payload.first, (androidx.media3.exoplayer.source.i_2.b_2) payload.second);
                return;
            }
            case 4: {
                androidx.media3.exoplayer.audio.a_2.a_3 sink = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                DecoderCounters listener = (DecoderCounters) this.payload;
                sink.getClass();
                synchronized (listener) {
                }
                androidx.media3.exoplayer.audio.a_2 audioSink = sink.b;
                int i10 = Util.a;
                audioSink.l(listener);
                return;
            }
            case 5: {
                androidx.media3.exoplayer.audio.a_2.a_3 sink = (androidx.media3.exoplayer.audio.a_2.a_3) this.target;
                String data = (String) this.payload;
                sink.getClass();
                int i11 = Util.a;
                sink.b.h(data);
                return;
            }
            case 6: {
                AudioTrack track = (AudioTrack) this.target;
                ConditionVariable finishedReleaseCallback = (ConditionVariable) this.payload;
                Object obj = DefaultAudioSink.d0;
                try {
                    track.flush();
                    track.release();
                } finally {
                    finishedReleaseCallback.a();
                    synchronized (DefaultAudioSink.d0) {
                        // Counts outstanding releases under the d0 lock. The release that brings
                        // the count to zero shuts down the shared executor and clears the field.
                        if (--DefaultAudioSink.f0 == 0) {
                            DefaultAudioSink.e0.shutdown();
                            DefaultAudioSink.e0 = null;
                        }
                    }
                }
                return;
            }
            case 7: {
                androidx.media3.exoplayer.drm.b_2.a_2 sessionReference = (androidx.media3.exoplayer.drm.b_2.a_2) this.target;
                androidx.media3.exoplayer.drm.b_2 manager = (androidx.media3.exoplayer.drm.b_2) this.payload;
                manager.T(sessionReference.a, sessionReference.b);
                return;
            }
            case 8: {
                AdsMediaSource.a_2 source = (AdsMediaSource.a_2) this.target;
                source.getClass();
                int i13 = AdsMediaSource.D;
                throw null;
            }
            case 9: {
                VideoRendererEventListener.a_2 eventDispatcher = (VideoRendererEventListener.a_2) this.target;
                DecoderCounters listener2 = (DecoderCounters) this.payload;
                eventDispatcher.getClass();
                int i14 = Util.a;
                eventDispatcher.b.g(listener2);
                return;
            }
            case 10: {
                VideoRendererEventListener.a_2 eventDispatcher2 = (VideoRendererEventListener.a_2) this.target;
                String data2 = (String) this.payload;
                eventDispatcher2.getClass();
                int i15 = Util.a;
                eventDispatcher2.b.d(data2);
                return;
            }
            case 11: {
                WorkerWrapper errorMapper = (WorkerWrapper) this.target;
                ListenableFuture errorResult = (ListenableFuture) this.payload;
                // Cancels the result only when errorMapper.I.t is an AbstractFuture.b_2; otherwise nothing
                // happens.
                if (errorMapper.I.t instanceof AbstractFuture.b_2) {
                    errorResult.cancel(true);
                }
                return;
            }
            case 13: {
                MemoryGaugeCollector tracer = (MemoryGaugeCollector) this.target;
                com.google.firebase.perf.util.j_2 frame = (com.google.firebase.perf.util.j_2) this.payload;
                AndroidLogger logger = MemoryGaugeCollector.f;
                AndroidMemoryReading screenFrame = tracer.b(frame);
                // Frames for which b returns null are dropped.
                if (screenFrame != null) {
                    tracer.b.add(screenFrame);
                    return;
                }
                return;
            }
            case 14: {
                TransitionDrawable transitionDrawable = (TransitionDrawable) this.target;
                CrossFadeTransition crossFadeTransition = (CrossFadeTransition) this.payload;
                Intrinsics.checkNotNullParameter(transitionDrawable, "$transitionDrawable");
                Intrinsics.checkNotNullParameter(crossFadeTransition, "this$0");
                // The cross-fade runs for 400 ms.
                transitionDrawable.startTransition(400);
                return;
            }
            default: {
                PlayerBinding viewBinding = (PlayerBinding) this.target;
                String url = (String) this.payload;
                int i16 = MediaBannerVerticalItem.MediaBannerHorizontalItem.defaultIndex;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(url, "$url");
                boolean z10 = true;
                View view = viewBinding.getRoot();
                Context context = view.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // Loads only when the view's context is not an already destroyed Activity.
                // Contexts that are not Activities always load.
                if (activity == null || !activity.isDestroyed()) {
                    z10 = false;
                }
                // Requests a square image with bannerHeight on each side.
                if (!z10) {
                    ((RequestBuilder) ((RequestBuilder<Drawable>) com.bumptech.glide.Glide.with(view.getContext()).load(url).error(R.drawable.ic_noimage).placeholder(R.drawable.placeholder_grey_rectangle)).override(MediaBannerItem.bannerHeight, MediaBannerItem.bannerHeight)).into(viewBinding.thumbnailView);
                    return;
                }
                return;
            }
        }
    }
}
