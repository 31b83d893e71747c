package app.tasks;

import android.util.Pair;

import mediaload.LoadData;
import mediaload.LoadInfo;

/**
 * Runs one of two forwarding calls with the stored load info and data. Kind 0 forwards through a
 * registry EventForwarder using a Pair; any other kind uses the fields of an event object.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    /**
     * Unlike the other classes here, kind is the last constructor argument.
     */
    public DispatchRunnable(Object first, Object second, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LoadData loadData = this.loadData;
        LoadInfo loadInfo = this.loadInfo;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    MediaSourceRegistry.EventForwarder forwarder = (MediaSourceRegistry.EventForwarder) first;
                    // pair.first must be an Integer and pair.second the cast type, or run throws
                    // ClassCastException.
                    Pair pair = (Pair) second;
                    forwarder.this$0.eventDispatcher.M((Integer) pair.first, (androidx.media3.exoplayer.source.i_2.b_2) pair.second, loadInfo, loadData);
                    return;
                }
            default:
                {
                    androidx.media3.exoplayer.source.j_2.a_2 event = (androidx.media3.exoplayer.source.j_2.a_2) first;
                    ((androidx.media3.exoplayer.source.j_2) second).l0(event.a, event.b, loadInfo, loadData);
                    return;
                }
        }
    }
}
