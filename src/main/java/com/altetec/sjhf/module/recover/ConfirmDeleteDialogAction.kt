/*
 * Invoked as a plain function, it shows a dialog asking whether to permanently delete the selected
 * photos and videos, with GainDialogBinder holding the fragment and list.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.MediaWarp
import com.rainy.dialog.bindDialog
import dialogdata.DialogContent

class ConfirmDeleteDialogAction(
    private val fragment: RecoverFragment,
    private val ls: ArrayList<MediaWarp>
) : () -> Unit {
    override fun invoke() {
        bindDialog(
            GainDialogBinder(
                DialogContent(
                    content = "是否从手机里永久\n删除所选照片和视频？"
                ),
                fragment,
                ls
            )
        ).show(fragment)
    }
}
