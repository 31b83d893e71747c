package app.search.filter

class FlagSectionUpdater(
    private val section: ExpandableFilterCell
) : Function1<List<String>, Unit> {

    /**
     * The section must be a FilterFlagSectionCell; otherwise the cast throws.
     */
    override fun invoke(flags: List<String>) {
        (section as FilterFlagSectionCell).submitFlags(flags)
    }

}
