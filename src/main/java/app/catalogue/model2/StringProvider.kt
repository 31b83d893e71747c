/*
 * Abstraction for resolving string resources, plain or formatted.
 */
package app.catalogue.model2

import androidx.annotation.StringRes

interface StringProvider {
  fun format(@StringRes resId: Int, vararg formatArgs : Any) : String?

  fun getString(@StringRes resId: Int): String
}
