/*
 * Contract for writing HTTP/2 frames: the connection preface, SETTINGS, HEADERS, DATA, PING,
 * RST_STREAM, GOAWAY and WINDOW_UPDATE, plus flush. Every write method can throw IOException.
 * maxFrameSize is the only method that declares no IOException.
 */
package app.net.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Settings;

import okio.Buffer;

public interface FrameWriter extends Closeable {
    void applySettings(Settings settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

    void flush() throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean outFinished, int streamId, List headerBlock) throws IOException;

    int maxFrameSize();

    /**
     * The two ints form the PING frame's payload, and ack distinguishes a reply from a request.
     */
    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void resetStream(int streamId, ErrorCode errorCode) throws IOException;

    void sendSettings(Settings settings) throws IOException;

    void windowUpdate(long increment, int streamId) throws IOException;
}
