/*
 * A LinearLayout that reports keyboard visibility through shownKeyboard by comparing its old and
 * new heights on each size change. The BehaviorSubject replays the latest value to late
 * subscribers.
 */
package com.quamenix.design.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Detect keyboard shown/hidden state.
 */
class HideViewLayout(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs, 0) {

    val shownKeyboard: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (oldh == 0) {
            // no previous height to compare with
            return
        }

        val displayDensity = Resources.getSystem().displayMetrics.density
        val diff = (h - oldh)
        // The height change is converted from pixels to dp, and changes within 160 dp either way
        // are ignored. For example, a 600 px shrink at density 3 is -200 dp and emits true.
        val convertDiff = diff / displayDensity

        if (convertDiff in -160F..160F) {
            return
        }
        // Growing means the keyboard closed (false); shrinking means it opened (true).
        val keyboardFlag = convertDiff > 0
        if (keyboardFlag) {
            shownKeyboard.onNext(false)
        } else {
            shownKeyboard.onNext(true)
        }
    }
}
