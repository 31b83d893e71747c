/*
 * Defers one load-completed callback. The constructor captures the listener, a Pair of window
 * index and period id, and the load info and data. When run, it passes them unchanged to
 * onLoadCompleted.
 */
package app.tasks;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaSourceLoadTask implements Runnable {
    public final MediaSourceEventListener forwarder;
    public final Pair pair;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;

    public MediaSourceLoadTask(MediaSourceEventListener forwarder, Pair pair, LoadEventInfo loadInfo, MediaLoadData loadData) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        MediaSourceEventListener eventDispatcher = forwarder;
        Pair pair = this.pair;
        // pair.first must be a non-null Integer because it is unboxed to int; pair.second may be a
        // MediaPeriodId or null.
        eventDispatcher.onLoadCompleted((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, loadInfo, loadData);
    }
}
