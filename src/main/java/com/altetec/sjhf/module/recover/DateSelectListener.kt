package com.altetec.sjhf.module.recover

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Forwards the picker's untyped, possibly null selection to the handler.
 */
class DateSelectListener(val callback: DateRangeSelectHandler) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * Runs only when the positive button is clicked.
     */
    override fun onPositiveButtonClick(selection: Any?) {
        callback(selection)
    }
}
