package com.quamenix.data.iq.entity

/**
 * The chat assistant's settings for one page: whether its icon and its speech bubble show.
 */
data class IqConfig(val icon: Icon, val bubble: Bubble, val page: String)
