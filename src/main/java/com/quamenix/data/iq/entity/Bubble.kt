package com.quamenix.data.iq.entity

/**
 * The speech bubble beside the chat icon; a blank text shows the app's default wording.
 */
data class Bubble(val show: Boolean, val bubbleText: String?)
