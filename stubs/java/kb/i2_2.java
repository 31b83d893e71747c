// Stand-in for an internal class of Google Analytics' measurement library (obfuscated kb): the
// list of its flags, which the app's merged injector classes read before a flag; none here.
package kb;

import java.util.Collections;
import java.util.List;

public final class i2_2 {
    public static final List<Object> a = Collections.emptyList();

    private i2_2() {
    }
}
