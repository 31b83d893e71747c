// Stand-in for FragNav (com.ncapdevi.fragnav), which no registry reached here serves: the options
// a tab switch, push or pop is committed with.
package com.ncapdevi.fragnav

import android.view.View

class FragNavTransactionOptions(
    val allowStateLoss: Boolean = false,
    /** Views that move over to the next screen, each with its transition name. */
    val sharedElements: List<Pair<View, String>> = emptyList()
) {

    constructor(builder: Builder) : this(builder.allowStateLoss)

    class Builder {
        /** Commit even after the activity saved its state. */
        var allowStateLoss = false
    }
}
