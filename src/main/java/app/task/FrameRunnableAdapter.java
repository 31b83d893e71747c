/*
 * Adapts a Runnable to a Choreographer frame callback, running it once per delivered frame.
 */
package app.task;

import android.view.Choreographer;

public final class FrameRunnableAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameRunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // The frame time is ignored, and since a posted frame callback fires once, it has to be
        // posted again for each later frame.
        this.runnable.run();
    }
}
