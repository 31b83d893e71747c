package app.media.track;

import androidx.media3.common.m_2;

public interface BufferFactory {
    /**
     * Implementations derive an m_2 from the timestamped buffer they are given.
     */
    m_2 createFormat(TimestampedInputBuffer timestampedInputBuffer);
}
