/*
 * Carries the memberId and basketId that Gson reads into a Login's result.
 */
package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

data class LoginResult(
  @SerializedName("memberId") val memberId: String,
  @SerializedName("basketId") val basketId: String)
