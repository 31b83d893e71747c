package com.quamenix.data.personalcheckout.entity

/**
 * The result of sending the in-store basket. No caller reads a field of it, so it holds none.
 */
class PersonalCheckoutBasketResponse
