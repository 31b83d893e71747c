package com.quamenix.data.common

/**
 * A failed SPA call: [statusCode] is the HTTP status, [code] the business error code of the body.
 */
class SpaException(
    val statusCode: Int,
    val code: Int?,
    cause: Throwable?
) : Exception("HTTP $statusCode, code $code", cause)
