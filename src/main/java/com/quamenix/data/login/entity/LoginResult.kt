package com.quamenix.data.login.entity

import jg.b_2

/**
 * Uses the same basketId tag as LoginPost, alongside memberId.
 */
data class LoginResult(
  @b_2("memberId") val memberId: String,
  @b_2("basketId") val basketId: String)
