/*
 * Settings of a device: its delivery segment flags and a device hash string.
 */
package com.quamenix.data.setting.entity

data class DeviceSettings(
    val deliverySegments: List<DeliverySegment>,
    val deviceHash: String
)
