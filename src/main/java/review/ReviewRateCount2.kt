/*
 * Holds the number of reviews at each star level from one to five, with value equality written by
 * hand. equals compares all five counts and hashCode folds them in the same order, so equal counts
 * match as map keys.
 */
package review

class ReviewRateCount2(
    val one: Int?,
    val two: Int?,
    val three: Int?,
    val four: Int?,
    val five: Int?
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ReviewRateCount2)
            return false
        if (one != other.one) return false
        if (two != other.two) return false
        if (three != other.three) return false
        if (four != other.four) return false
        if (five != other.five) return false
        return true
    }

    /**
     * Null counts add 0, so one = 1 with the rest null gives 1·31·31·31·31 = 923521.
     */
    override fun hashCode(): Int {
        var result = one?.hashCode() ?: 0
        result = 31 * result + (two?.hashCode() ?: 0)
        result = 31 * result + (three?.hashCode() ?: 0)
        result = 31 * result + (four?.hashCode() ?: 0)
        result = 31 * result + (five?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewRateCount(one=$one, two=$two, three=$three, four=$four, five=$five)"
    }
}
