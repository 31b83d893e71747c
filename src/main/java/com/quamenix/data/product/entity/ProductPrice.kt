package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import json.JsonName

/**
 * result is keyed by string, and both it and status may be null.
 */
class ProductPrice(
  @JsonName("status")
  val status: String?,
  @JsonName("result")
  val result: Map<String, L2Id>?
) : SPABFFResponse
