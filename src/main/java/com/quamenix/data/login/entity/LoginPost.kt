/*
 * Pairs an authKey and a basketId under the same JSON names via Gson.
 */
package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

data class LoginPost(
  @SerializedName("authKey") val authKey: String,
  @SerializedName("basketId") val basketId: String)
