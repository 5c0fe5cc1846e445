/*
 * List view-model base that adds nothing to AhzyListViewModel for item type T.
 */
package com.altetec.sjhf.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {
}
