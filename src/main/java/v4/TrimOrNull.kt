package v4

/** The trimmed text, or null when nothing but white space is left. */
fun String?.trimOrNull(): String? = this?.trim()?.ifEmpty { null }

/** True when the keyword holds more than white space. */
fun String?.isKeywordValid(): Boolean = !isNullOrBlank()
