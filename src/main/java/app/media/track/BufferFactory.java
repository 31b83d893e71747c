package app.media.track;

import androidx.media3.common.Format;

public interface BufferFactory {
    /**
     * Implementations derive a Format from the timestamped buffer they are given.
     */
    Format createFormat(TimestampedInputBuffer timestampedInputBuffer);
}
