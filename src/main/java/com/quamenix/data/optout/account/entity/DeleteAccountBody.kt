package com.quamenix.data.optout.account.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of the app membership's withdrawal (v5 DELETE accounts/app): the native app's token.
 */
data class DeleteAccountBody(
  @SerializedName("nativeAppToken") val nativeAppToken: String)
