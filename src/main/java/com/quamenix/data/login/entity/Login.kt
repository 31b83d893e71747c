/*
 * Gson maps a login response here: a status string wrapping a LoginResult.
 */
package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

data class Login(
  @SerializedName("status") val status: String,
  @SerializedName("result") val result: LoginResult)
