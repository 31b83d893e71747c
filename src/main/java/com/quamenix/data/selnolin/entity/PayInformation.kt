package com.quamenix.data.selnolin.entity

import json.JsonName

data class PayInformation(
  @field:JsonName("selnoLinUserType")
  val selnoLinUserTYpe: String,
  @field:JsonName("deviceId")
  val deviceId: String,
  @field:JsonName("defaultPaymentMethodCode")
  val defaultPaymentMethodCode: String,
  @field:JsonName("defaultPaymentMethod")
  val defaultPaymentMethod: String,
  @field:JsonName("paymentMethodId")
  val paymentMethodId: String)
