/*
 * Handles a picked time filter option for a RecoverFragment. The custom choice ends in a date
 * range picker, and the confirmed range goes to a DateSelectListener that wraps a
 * DateRangeSelectHandler for the same fragment.
 */
package com.altetec.sjhf.module.recover

import com.google.android.material.datepicker.MaterialDatePicker
import com.altetec.sjhf.data.bean.CheckableString

class TimeSelectHandler(private val fragment: RecoverFragment) : (CheckableString) -> Unit {
    override fun invoke(option: CheckableString) {
        // Text containing "自定义" opens a calendar range picker. Any other text goes straight to the
        // view model.
        if (option.text.contains("自定义")) {
            // The listener is added before show(), so the confirm button reports at once. The
            // picker is shown on the fragment's child fragment manager under the tag
            // "dateRangePicker", which is where tests look it up.
            MaterialDatePicker.Builder.dateRangePicker().setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTitleText("自定义时间周期").setPositiveButtonText("确定").build()
                .apply { addOnPositiveButtonClickListener(DateSelectListener(DateRangeSelectHandler(fragment))) }
                .show(fragment.childFragmentManager, "dateRangePicker")
        } else {
            fragment.viewModel.selectTimeRange(option.text)
        }
    }
}
