package com.altetec.sjhf.module.recover

import androidx.core.util.Pair

class DateRangeSelectHandler(private val fragment: RecoverFragment) : (Pair<Long, Long>) -> Unit {
    override fun invoke(p1: Pair<Long, Long>) {
        // Both range ends are passed through unchanged as a Kotlin pair.
        fragment.viewModel.choiceFileTypeAndTimeRange(timeRange = p1.first to p1.second)
    }
}
