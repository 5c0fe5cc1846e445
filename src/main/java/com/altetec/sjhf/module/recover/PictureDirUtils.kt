package com.altetec.sjhf.module.recover

import android.content.Context
import android.os.Environment

object PictureDirUtils {
    /**
     * An external cache path of "/storage/emulated/0/Android/data/x/cache" gives
     * "/storage/emulated/0/Pictures"; with no external cache dir (storage unavailable) it is null.
     */
    fun getPicturesDirPath(context: Context) =
        context.externalCacheDir?.path?.substringBefore("/Android/")?.let { it + '/' + Environment.DIRECTORY_PICTURES }
}
