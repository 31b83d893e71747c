// Stand-in for an internal interface of Google Analytics' measurement library (obfuscated kb): the
// callback of its upload requests, which the app's merged handler class implements.
package kb;

import java.util.Map;

public interface x2_2 {
    void c(String name, int status, Throwable error, byte[] response, Map<String, java.util.List<String>> headers);
}
