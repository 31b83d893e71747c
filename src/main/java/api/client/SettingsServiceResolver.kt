package api.client

import cp.b_2
import cp.d_2

class SettingsServiceResolver(val provider: () -> b_2) : (String) -> d_2 {

  /**
   * The string argument is ignored. A provider result that is not d_2 throws ClassCastException.
   */
  override fun invoke(config: String): d_2 {
    return provider.invoke() as d_2
  }
}
