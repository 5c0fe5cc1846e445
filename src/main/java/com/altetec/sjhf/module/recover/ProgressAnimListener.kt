/*
 * Passes each animated Float to progressLive through postValue, which accepts calls from any
 * thread. Values that are not Float are skipped.
 */
package com.altetec.sjhf.module.recover

import android.animation.ValueAnimator

class ProgressAnimListener(val fragment: RecoverFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.apply {
            fragment.progressLive.postValue(this)
        }
    }
}
