package com.quamenix.data.login.entity

import jg.b_2

/**
 * Both fields are non-null, and status is a free String rather than an enum.
 */
data class Login(
  @b_2("status") val status: String,
  @b_2("result") val result: LoginResult)
