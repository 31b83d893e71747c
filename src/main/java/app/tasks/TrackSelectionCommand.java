package app.tasks;

import androidx.media3.common.util.ListenerSet;

/**
 * Sends the code and both values to each listener. d0 always runs before y.
 */
public final class TrackSelectionCommand implements ListenerSet.IterationFunction {
    public final int code;
    public final androidx.media3.common.p_2.d_2 first;
    public final androidx.media3.common.p_2.d_2 second;

    public TrackSelectionCommand(int code, androidx.media3.common.p_2.d_2 first, androidx.media3.common.p_2.d_2 second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        androidx.media3.common.p_2.c_2 playerListener = (androidx.media3.common.p_2.c_2) listener;
        // d0 runs first on every listener, before y receives the values.
        playerListener.d0();
        playerListener.y(this.code, this.first, this.second);
    }
}
