/*
 * A CspRegisterException carrying a card ErrorCodes value, also exposed as cspError, plus a detail
 * string.
 */
package com.quamenix.selnolin.exceptions

import errors.ErrorCodes

class CspRegisterCardException(message: String, val card: ErrorCodes, val detail: String) : CspRegisterException(message) {
    val cspError: ErrorCodes get() = card
}
