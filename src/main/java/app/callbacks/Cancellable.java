package app.callbacks;

/**
 * A registration that can be released; CancelableTask is the one kind.
 */
public interface Cancellable {
    void dispose();
}
