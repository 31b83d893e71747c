/*
 * Lists the two search starting points, each with its string key.
 */
package app.relaxation

import java.io.Serializable

enum class SearchEntryPoint(val key: String) : Serializable {
  HOME("home"),
  SEARCH_TAB("search_tab");
}
