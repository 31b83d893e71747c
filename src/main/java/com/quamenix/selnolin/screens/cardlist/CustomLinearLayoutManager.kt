package com.quamenix.selnolin.screens.cardlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager : LinearLayoutManager(RecyclerView.VERTICAL) {

    var verticalScrollEnabled = true

    override fun p() = verticalScrollEnabled && super.p()
}
