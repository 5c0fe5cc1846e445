package com.altetec.sjhf.module.recover

import android.content.ContentValues
import android.provider.MediaStore
import com.altetec.sjhf.data.bean.MediaWarp
import com.rainy.dialog.bindDialog
import dialogdata.DialogContent
import okio.buffer
import okio.sink
import okio.source

class ExportToGalleryTask(
    private val fragment: RecoverFragment,
    private val ls: ArrayList<MediaWarp>
) : () -> Unit {
    override fun invoke() {
        //导出
        val resolver = fragment.requireContext().contentResolver
        // Entries whose file no longer exists are not copied and count as failed.
        val failed = ls.size - ls.map { it to it.fileEx }
            .filter { it.second.exists() }
            .count { (warp, file) ->
                runCatching {
                    // Each copy runs in its own runCatching, so one failed insert or write does
                    // not stop the rest. A null insert result fails that file.
                    resolver.insert(
                        if (warp.isVideoEx) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        ContentValues()
                    )?.let { resolver.openOutputStream(it) }
                        ?.sink()
                        ?.buffer()
                        ?.use { sink ->
                            file.source().use { source -> sink.writeAll(source) }
                            sink.flush()
                            true
                        } ?: false
                }.getOrDefault(false)
            }
        bindDialog(
            GainDialogConfig(
                DialogContent(
                    title = if (failed == 0) "图片导出完成！" else "${failed}个文件导出失败",
                    tip = "请在手机相册中查看",
                    labelL = null,
                    labelR = "我知道了"
                )
            )
        ).show(fragment)
        // The count changes by the full list size whether or not each copy succeeded. For example,
        // three items give -3.
        fragment.viewModel.adjustCount(-ls.size)
    }
}
