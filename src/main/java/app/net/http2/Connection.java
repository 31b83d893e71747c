/*
 * Closeable connection type with an empty nested Listener interface and no methods beyond close().
 */
package app.net.http2;

import java.io.Closeable;

public interface Connection extends Closeable {

    public interface Listener {
    }
}
