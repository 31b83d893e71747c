package search

// Moves the focus to the search field once the enter transition delay has passed.
internal class SearchFocusHandler(private val fragment: SearchFragment) : (Long) -> Unit {

  /**
   * The timer value is ignored. Only focus is requested, not the keyboard.
   */
  override fun invoke(time: Long) {
    fragment.binding.toolbar.searchInput.requestFocus()
  }
}
