package app.util;

import app.config2.CountryCode;
import app.preferences.StringStore;
import dagger.internal.Preconditions;

/**
 * Static helpers of the providers: the stored region, and the null check of a provided value.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** The region stored in the preferences; the default country when none is stored. */
    public static CountryCode getRegion(StringStore regionPreferences) {
        return CountryCode.Companion.fromCode(regionPreferences.getValue(CountryCode.DEFAULT.getCode()));
    }

    /** The stored region's code, which ends the per-region names. */
    public static String regionSuffix(StringStore regionPreferences) {
        return getRegion(regionPreferences).getCode();
    }

    /** Fails with Dagger's message when a provided value is null. */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T requireProvided(T value) {
        return checkNotNull(value);
    }

    public static <T> T logValue(T value) {
        return checkNotNull(value);
    }

    public static boolean isNullOrEmpty(java.util.Collection<?> values) {
        return values == null || values.isEmpty();
    }
}
