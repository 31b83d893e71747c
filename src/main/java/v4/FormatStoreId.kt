package v4

/**
 * The numeric store code that analytics reports for a store id: "000123" gives 123. Null for a
 * missing or non-numeric id.
 */
fun String?.formatStoreId(): Long? = this?.trim()?.toLongOrNull()
