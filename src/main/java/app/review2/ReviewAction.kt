/*
 * Names the two actions a review can receive: a like or an abuse report.
 */
package app.review2

enum class ReviewAction {

    LIKE, REPORT_ABUSE;
}
