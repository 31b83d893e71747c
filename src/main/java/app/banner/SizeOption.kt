package app.banner

/**
 * Size choice keyed by code, whose toString prints both fields.
 */
data class SizeOption(val code: String, val name: String) {
    override fun toString() = "Size(code=$code, name=$name)"
}
