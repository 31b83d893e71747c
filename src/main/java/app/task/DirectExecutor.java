/*
 * An Executor that runs each task synchronously on the calling thread, whatever kind it was built
 * with.
 */
package app.task;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int value) {
        this.kind = value;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches run the task immediately, so exceptions reach the caller of execute.
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
