/*
 * A decoder input buffer that carries an extra public timestamp field.
 */
package app.media.track;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimestampedInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimestampedInputBuffer() {
        super(1);
    }
}
