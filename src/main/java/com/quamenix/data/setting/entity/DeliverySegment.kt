/*
 * Enabled flag for one delivery segment, identified by its integer id.
 */
package com.quamenix.data.setting.entity

data class DeliverySegment constructor(
    val deliverySegmentId: Int
    , val isEnabled: Boolean
)
