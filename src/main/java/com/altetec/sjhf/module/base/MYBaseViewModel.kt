/*
 * Open view-model base that passes the Application straight to AhzyViewModel.
 */
package com.altetec.sjhf.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
