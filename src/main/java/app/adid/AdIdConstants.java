/*
 * Holds a zero default constant that the advertising-id proxy reads.
 */
package app.adid;

public final class AdIdConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        AdIdConstants.class.getClassLoader();
    }
}
