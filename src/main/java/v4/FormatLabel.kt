package v4

/**
 * A code followed by its name, as the detail texts show a colour or size: "09 BLACK"; the code
 * alone when there is no name.
 */
fun formatLabel(code: String, name: String?): String = if (name.isNullOrEmpty()) code else "$code $name"
