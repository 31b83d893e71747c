package app.tasks;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Sends the code and both values to each listener. The reason-only callback always runs before
 * the one with both positions.
 */
public final class TrackSelectionCommand implements ListenerSet.Event {
    public final int code;
    public final Player.PositionInfo first;
    public final Player.PositionInfo second;

    public TrackSelectionCommand(int code, Player.PositionInfo first, Player.PositionInfo second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        Player.Listener playerListener = (Player.Listener) listener;
        // The reason-only callback runs first on every listener, before the positions are passed.
        playerListener.onPositionDiscontinuity(this.code);
        playerListener.onPositionDiscontinuity(this.first, this.second, this.code);
    }
}
