package com.quamenix.data.personalcheckout

/**
 * An item whose EPC is already in the store mode list was about to be added again.
 */
class DuplicateItemException(message: String, val code: Int = 0) : Exception(message)
