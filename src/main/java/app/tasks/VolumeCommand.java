package app.tasks;

import androidx.media3.common.util.ListenerSet;

/**
 * Hands the same fixed volume to every listener it runs on.
 */
public final class VolumeCommand implements ListenerSet.IterationFunction {
    public final float volume;

    public VolumeCommand(float volume) {
        this.volume = volume;
    }

    @Override
    public final void invoke(Object listener) {
        ((androidx.media3.common.p_2.c_2) listener).E(this.volume);
    }
}
