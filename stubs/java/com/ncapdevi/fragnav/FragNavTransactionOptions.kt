// Stand-in for FragNav (com.ncapdevi.fragnav), which no registry reached here serves: the options
// a tab switch, push or pop is committed with.
package com.ncapdevi.fragnav

class FragNavTransactionOptions(val allowStateLoss: Boolean = false) {

    constructor(builder: Builder) : this(builder.allowStateLoss)

    class Builder {
        /** Commit even after the activity saved its state. */
        var allowStateLoss = false
    }
}
