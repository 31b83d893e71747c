package com.quamenix.data.account.entity

/**
 * The channel a web account is linked through, as the BFF's linkage names it; the app reads none
 * of its fields.
 */
class ChannelKey
