/*
 * A no-argument callback that calls RecoverFragment.Launcher.startRecover from MainActivity with a
 * fixed string argument.
 */
package com.altetec.sjhf.module.main

import com.altetec.sjhf.module.recover.RecoverFragment

class RecoverPhotoLambda(private val mainActivity: MainActivity):()->Unit {
    override fun invoke() {
        RecoverFragment.Launcher.startRecover(
                mainActivity,
                "照片深度查找"
            )
    }

}
