/*
 * Suspends until the view model's scanning flow emits a state whose schedule is at least 100, then
 * shows the scan-finished dialog on the fragment for that state.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogScanFinishBinding
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.flow.firstOrNull

class ShowFinishDialogCoroutine(private val fragment: RecoverFragment) {
    suspend operator fun invoke() {
        // Wait until the scan reaches 100, then show the result dialog
        fragment.viewModel.scanning.firstOrNull { it.schedule >= 100 }?.let { state ->
            bindDialog<DialogScanFinishBinding> {
                layoutId = R.layout.dialog_scan_finish
                dimAmount(0.4f)
                widthScale(0.8f)
                cancelable(false)
                cancelOnTouchOutside(false)
                setAction(ScanFinishDialogInitializer(bindDialog = this, state = state))
            }
        }?.show(fragment)
    }
}
