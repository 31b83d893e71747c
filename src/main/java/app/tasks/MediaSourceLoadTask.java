package app.tasks;

import android.util.Pair;

import mediaload.LoadData;
import mediaload.LoadInfo;

/**
 * Forwards like DispatchRunnable kind 0 but calls l0 instead of M. pair.first must be an Integer.
 */
public final class MediaSourceLoadTask implements Runnable {
    public final MediaSourceRegistry.EventForwarder forwarder;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    public MediaSourceLoadTask(MediaSourceRegistry.EventForwarder forwarder, Pair pair, LoadInfo loadInfo, LoadData loadData) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.source.j_2 eventDispatcher = forwarder.this$0.eventDispatcher;
        Pair pair = this.pair;
        eventDispatcher.l0((Integer) pair.first, (androidx.media3.exoplayer.source.i_2.b_2) pair.second, loadInfo, loadData);
    }
}
