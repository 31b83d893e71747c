/*
 * Wraps a string as a typed value source: asString returns it, while asLong, asDouble and
 * asBoolean trim it and then parse it. Type 0 makes every accessor return a default, and any other
 * type requires non-null text.
 */
package app.store3;

import app.value.ValueSource;

public final class StringValue implements ValueSource {

    public final String text;

    // 0 means the value is absent and the defaults are returned.
    public final int type;

    public StringValue(String text, int type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }


    @Override
    public long asLong() {
        if (getType() == 0) return 0;
        // Going through asString means null text with a non-zero type fails with the null-value
        // message before any parsing. Example: " 42 " becomes 42, while "4.2" throws
        // IllegalArgumentException with the NumberFormatException as its cause.
        String trimmed = this.asString().trim();
        try {
            return Long.valueOf(trimmed);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(String.format(
                    "[Value: %s] cannot be converted to a %s.", trimmed, "long"), ex);
        }
    }

    @Override
    public double asDouble() {
        if (getType() == 0) return 0;
        String trimmed = this.asString().trim();
        try {
            // Double parsing also accepts forms such as "1e3", which gives 1000.0, and "NaN".
            return Double.valueOf(trimmed);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(String.format(
                    "[Value: %s] cannot be converted to a %s.", trimmed, "double"), ex);
        }
    }

    @Override
    public String asString() {
        if (getType() == 0) return "";
        if (text == null) {
            throw new IllegalArgumentException("Value is null, " +
                    "and cannot be converted to the desired type.");
        }
        return text;
    }

    @Override
    public boolean asBoolean() {
        if (getType() == 0) return false;
        String trimmed = this.asString().trim();
        // TRUE_PATTERN is tried first, so text matching both patterns counts as true; text
        // matching neither throws.
        if (ValueParser.TRUE_PATTERN.matcher(trimmed).matches()) return true;
        if (ValueParser.FALSE_PATTERN.matcher(trimmed).matches()) return false;
        throw new IllegalArgumentException(String.format(
                "[Value: %s] cannot be converted to a %s.", trimmed, "boolean"));
    }
}
