/*
 * Tells each Player.Listener it is invoked on of the new volume, passing the float given at
 * construction unchanged to onVolumeChanged.
 */
package app.tasks;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class VolumeCommand implements ListenerSet.Event {
    public final float volume;

    public VolumeCommand(float volume) {
        this.volume = volume;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onVolumeChanged(this.volume);
    }
}
