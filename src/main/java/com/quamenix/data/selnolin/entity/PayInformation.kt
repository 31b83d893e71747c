/*
 * Holds one set of payment details that Gson maps to and from JSON: user type, device, default
 * payment method and payment method id.
 */
package com.quamenix.data.selnolin.entity

import com.google.gson.annotations.SerializedName

data class PayInformation(
  @field:SerializedName("selnoLinUserType")
  val selnoLinUserTYpe: String,
  @field:SerializedName("deviceId")
  val deviceId: String,
  @field:SerializedName("defaultPaymentMethodCode")
  val defaultPaymentMethodCode: String,
  @field:SerializedName("defaultPaymentMethod")
  val defaultPaymentMethod: String,
  @field:SerializedName("paymentMethodId")
  val paymentMethodId: String)
