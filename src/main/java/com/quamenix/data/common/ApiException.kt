package com.quamenix.data.common

/**
 * A failed API call: [code] is the error body's code, else the HTTP status; [id] is the error id
 * such as "#C-0000-0404" ("" when the body has none).
 */
class ApiException(
    val code: Int,
    id: String?,
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {
    val id: String = id ?: ""
}
