package com.quamenix.data.common.entity

/**
 * Marks the response envelopes of the BFF endpoints.
 */
interface SPABFFResponse
