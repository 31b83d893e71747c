package com.quamenix.selnolin.exceptions

/**
 * The device has no network to reach the pay services with.
 */
class NetworkNotAvailableException : Exception("Network not available")
