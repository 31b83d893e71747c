/*
 * Carries one media-load event to a MediaSourceEventListener, delivered when the task is run. The
 * kind chosen at construction decides which callback fires and how first and second are read. Kind
 * 0 reports a load start using a Pair of window index and period id. Every other kind reports a
 * load completion using an EventDispatcher's window index and period id.
 */
package app.tasks;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;

    /**
     * The argument roles depend on kind. For kind 0, first is the listener and second a Pair;
     * otherwise first is the EventDispatcher and second the listener. Wrong types fail only when
     * run, with ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, LoadEventInfo loadInfo, MediaLoadData loadData, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MediaLoadData loadData = this.loadData;
        LoadEventInfo loadInfo = this.loadInfo;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    MediaSourceEventListener forwarder = (MediaSourceEventListener) first;
                    Pair pair = (Pair) second;
                    // Unboxes pair.first as the window index, so a null first throws
                    // NullPointerException here.
                    forwarder.onLoadStarted((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, loadInfo, loadData);
                    return;
                }
            // Any kind other than 0, such as 1 or -1, takes this completion branch.
            default:
                {
                    MediaSourceEventListener.EventDispatcher event = (MediaSourceEventListener.EventDispatcher) first;
                    ((MediaSourceEventListener) second).onLoadCompleted(event.windowIndex, event.mediaPeriodId, loadInfo, loadData);
                    return;
                }
        }
    }
}
