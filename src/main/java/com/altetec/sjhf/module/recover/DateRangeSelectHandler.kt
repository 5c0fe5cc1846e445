/*
 * Takes a picked start and end pair and passes it to the view model as the selected time range.
 */
package com.altetec.sjhf.module.recover

import androidx.core.util.Pair

class DateRangeSelectHandler(private val fragment: RecoverFragment) : (Pair<Long, Long>) -> Unit {
    override fun invoke(selection: Pair<Long, Long>) {
        fragment.viewModel.selectTimeRange(timeRange = selection.first to selection.second)
    }
}
