/*
 * Gson-mapped response with an optional status and an optional map from string keys to L2Id
 * values.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

class ProductPrice(
  @SerializedName("status")
  val status: String?,
  @SerializedName("result")
  val result: Map<String, L2Id>?
) : SPABFFResponse
