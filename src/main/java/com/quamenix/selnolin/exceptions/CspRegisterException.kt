/*
 * Base exception whose getErrorCodes splits the text between the first [ and the first ] of the
 * message on commas.
 */
package com.quamenix.selnolin.exceptions

abstract class CspRegisterException(message: String) : Exception(message) {
    fun getErrorCodes() = with(this.message ?: "") {
        val bodyErrorCodesStart = indexOf("[")
        val bodyErrorCodesEnd = indexOf("]")
        // A null message, a missing bracket, or ] before [ gives a single empty string. "x [A, B]"
        // gives "A" and " B", because spaces are not trimmed.
        if (bodyErrorCodesStart < 0 || bodyErrorCodesEnd < 0 || bodyErrorCodesStart >= bodyErrorCodesEnd) listOf("")
        else substring(bodyErrorCodesStart + 1, bodyErrorCodesEnd).split(",")
    }
}
