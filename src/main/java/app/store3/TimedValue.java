/*
 * Immutable pair of a long timestamp and an int count, both fixed at construction.
 */
package app.store3;

public final class TimedValue {

    public final long timestamp;
    public final int count;

    public TimedValue(long value, int count) {
        super();
        this.timestamp = value;
        this.count = count;
    }
}
