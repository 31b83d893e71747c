package app.search.filter

class FlagSectionUpdater(
    private val section: ExpandableFilterCell
) : Function1<List<FlagCheckboxItem>, Unit> {

    /**
     * The section must be a FlagFilterSection; otherwise the cast throws.
     */
    override fun invoke(flags: List<FlagCheckboxItem>) {
        (section as FlagFilterSection).submitFlags(flags)
    }

}
