package com.quamenix.data.review.entity

/**
 * The kind of feedback a user gives on a review (POST v5 feedback/{reviewId}).
 */
enum class FeedbackType {
    LIKE, REPORT_ABUSE
}
