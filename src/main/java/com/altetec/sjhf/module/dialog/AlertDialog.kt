/*
 * Configurable alert dialog whose content subclasses set by overriding the open properties.
 * initView binds the dialog itself as the layout's page, so the layout reads the title, texts,
 * icon, gravity and both click handlers from it.
 */
package com.altetec.sjhf.module.dialog

import android.view.Gravity
import com.altetec.sjhf.databinding.DialogAlertBinding
import com.altetec.sjhf.module.base.MYBaseDialogFragment

open class AlertDialog : MYBaseDialogFragment<DialogAlertBinding>() {

    open val title: String? = null
    open val message: String? = null
    open val subtitle: String? = null
    open val iconRes: Int? = null
    open val gravity: Int = Gravity.CENTER
    open val leftText: String? = "取消"
    open val rightText: String? = "确认"
    open val isSingleButton: Boolean = false

    /**
     * Both cancel paths follow cancelable, which defaults to true, and this replaces the base
     * class's false.
     */
    override val isCanceledOnOutside: Boolean
        get() = cancelable

    override val isDismissable: Boolean
        get() = cancelable

    open val cancelable: Boolean = true

    open val onClickL: () -> Unit = {}
    open val onClickR: () -> Unit = {}

    override fun initView() {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }

}
