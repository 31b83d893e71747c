/*
 * Whether IqConfig's icon shows on a page; show cannot be null.
 */
package com.quamenix.data.iq.entity

data class Icon(val show: Boolean)
