/*
 * Shares the given media through the system chooser, then calls adjustCount with minus the number
 * of items shared.
 */
package com.altetec.sjhf.module.recover

import android.net.Uri
import androidx.core.app.ShareCompat
import com.altetec.sjhf.data.bean.MediaWarp

class ShareMediaAction(private val fragment: RecoverFragment, private val ls: ArrayList<MediaWarp>) :
    Function0<Unit> {
    override fun invoke() {
        ShareCompat.IntentBuilder(fragment.requireContext())
            .setType(if (ls.all { it.isVideoEx }) "video/*" else "image/*").apply {
                ls.forEach { addStream(Uri.parse(it.media.uri)) }
            }
            .setChooserTitle("分享")
            .startChooser()
        fragment.viewModel.adjustCount(-ls.size)
    }
}
