/*
 * A LinearLayoutManager that blocks vertical scrolling whenever verticalScrollEnabled is false,
 * whatever the base class would allow.
 */
package com.quamenix.selnolin.screens.cardlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    var verticalScrollEnabled = true

    override fun canScrollVertically() = verticalScrollEnabled && super.canScrollVertically()
}
