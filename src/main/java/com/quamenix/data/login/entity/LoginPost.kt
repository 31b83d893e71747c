package com.quamenix.data.login.entity

import jg.b_2

/**
 * Pairs an authKey with a basketId, and neither of them may be null.
 */
data class LoginPost(
  @b_2("authKey") val authKey: String,
  @b_2("basketId") val basketId: String)
