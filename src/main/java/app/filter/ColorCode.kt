/*
 * Maps each color code string to a hex display color; fromCode checks every entry in declaration
 * order and returns null when none matches.
 */
package app.filter

enum class ColorCode(
    val code: String,
    val hex: String
) {
    WHITE("WHITE", "#ffffff"),
    GRAY("GRAY", "#dedede"),
    BLACK("BLACK", "#3d3d3d"),
    PINK("PINK", "#f5c0c9"),
    RED("RED", "#eb3417"),
    ORANGE("ORANGE", "#f3a72c"),
    BEIGE("BEIGE", "#efebd4"),
    BROWN("BROWN", "#714e36"),
    YELLOW("YELLOW", "#ffff3f"),
    GREEN("GREEN", "#387d1f"),
    BLUE("BLUE", "#0003f9"),
    PURPLE("PURPLE", "#741a7c");

    companion object {
        /**
         * The match is exact and case-sensitive, so lowercase input returns null.
         */
        fun fromCode(code: String): ColorCode? {
            for (color in values()) {
                if (color.code == code) return color
            }
            return null
        }
    }
}
