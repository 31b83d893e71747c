package app.preferences

interface LocalPreferencesRepository {

  fun reset(): cp.b_2

  /**
   * If omitted, first defaults to true and second to false.
   */
  fun setFlags(first: Boolean = true, second: Boolean = false): cp.b_2

  fun clear(): jp.i_2

  fun observeEnabled(): np.g_2<*>

  fun save(): cp.b_2

  fun sync(): cp.b_2

  fun refresh(): cp.b_2

  fun observeChanges(): np.a0_2<*>

  fun reload(): cp.b_2

  fun clearCache(): cp.b_2

  fun restore(): cp.b_2

  fun fetchSelected(): np.z_2<*>

  fun fetchName(): op.k_2<*>

  fun fetchCode(): op.k_2<*>

  fun setName(value: String): cp.b_2

  fun setCode(value: String): cp.b_2

  fun setTitle(value: String): cp.b_2

  fun fetchVisible(): op.k_2<*>

  fun fetchActive(): op.k_2<*>

  fun setVisible(value: Boolean): cp.b_2

  fun dismiss(): jp.i_2

  fun setLabel(value: String): cp.b_2

  /**
   * Has no return value, unlike the other setters here.
   */
  fun setActive(value: Boolean)

  fun setTag(value: String): cp.b_2

  fun setChecked(value: Boolean): cp.b_2

  fun incrementCount(): jp.i_2

  fun setCount(value: Int): cp.b_2

}
