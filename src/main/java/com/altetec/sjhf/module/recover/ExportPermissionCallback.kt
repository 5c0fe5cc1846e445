/*
 * With nothing selected, getSelectedList returns null and nothing happens; otherwise the
 * selection's size and an export task for it go to checkQuota.
 */
package com.altetec.sjhf.module.recover

/** Runs once the export permission is granted: the quota check, then the export of the selection. */
class ExportPermissionCallback(private val fragment: RecoverFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getSelectedList()?.let {
            fragment.checkQuota(it.size, ExportToGalleryTask(fragment, it))
        }
    }
}
