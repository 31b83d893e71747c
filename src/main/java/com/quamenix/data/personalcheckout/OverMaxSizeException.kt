package com.quamenix.data.personalcheckout

/**
 * The store mode list is full: no more items can be added to it.
 */
class OverMaxSizeException(message: String, val code: Int = 0) : Exception(message)
