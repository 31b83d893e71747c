/*
 * Wraps a SharedPreferences instance, exposed as the public preferences property.
 */
package com.quamenix.data.product.entity.local

import android.content.SharedPreferences

class ProductPreferences(val preferences: SharedPreferences)
