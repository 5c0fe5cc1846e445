package com.altetec.sjhf.module.recover

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Forwards the picker's date range selection to the handler.
 */
class DateSelectListener(val callback: DateRangeSelectHandler) :
    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    /**
     * Runs only when the positive button is clicked.
     */
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        callback(selection)
    }
}
