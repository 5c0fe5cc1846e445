/*
 * If a selected list exists, checkQuota gets its size and the delete-confirmation action; a null
 * list does nothing.
 */
package com.altetec.sjhf.module.recover

class RecoverClickAction(
    private val fragment: RecoverFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getSelectedList()?.let {
            fragment.checkQuota(it.size, ConfirmDeleteDialogAction(fragment, it))
        }
    }
}
