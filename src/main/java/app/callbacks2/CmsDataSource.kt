package app.callbacks2

/**
 * fetch completes without a value. Mapped results reach subscribers through observe.
 */
interface CmsDataSource<BUSINESS_MODEL> {

  fun observe(): np.a0_2<BUSINESS_MODEL>

  fun fetch(path: String, overrideCache: Boolean): cp.b_2
}
