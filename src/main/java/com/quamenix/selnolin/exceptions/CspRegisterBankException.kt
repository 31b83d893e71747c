/*
 * A CspRegisterException that also carries a bank ErrorCodes value and a detail string.
 */
package com.quamenix.selnolin.exceptions

import errors.ErrorCodes

class CspRegisterBankException(message: String, val bank: ErrorCodes, val detail: String) : CspRegisterException(message)
