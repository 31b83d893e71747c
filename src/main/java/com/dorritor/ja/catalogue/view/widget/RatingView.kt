/*
 * Inflates a star rating layout and offers two static binding setters: one sets the rating bar's
 * value, the other writes the ratings count in parentheses. Each call looks its view up by id, and
 * the !! assertions throw if the layout lacks it.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.dorritor.sg.catalogue.R

class RatingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_rating_stars, this, true)
    }

    companion object {
        @JvmStatic
        fun setRating(view: RatingView, value: Float) {
            val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)!!
            ratingBar.rating = value
        }

        @JvmStatic
        fun setRatingsCount(
            view: RatingView,
            ratingsCount: String
        ) {
            // Counts above 999 are capped in the label
            if (ratingsCount.contains("+"))
                view.findViewById<TextView>(R.id.ratingsCountText)!!.text = "(999+)"
            else {
                // Text that is not an integer leaves the count unchanged; "1200" shows (999+) and
                // "42" shows (42).
                ratingsCount.toIntOrNull()?.let {
                    when {
                        it > 999 -> {
                            view.findViewById<TextView>(R.id.ratingsCountText)!!.text = "(999+)"
                        }
                        else -> {
                            view.findViewById<TextView>(R.id.ratingsCountText)!!.text = "($ratingsCount)"
                        }
                    }
                }
            }
        }
    }
}
