/*
 * Adds nothing to MYBaseViewModel; MainActivity obtains it through Koin.
 */
package com.altetec.sjhf.module.main

import android.app.Application
import com.altetec.sjhf.module.base.MYBaseViewModel

class MainViewModel(
    app: Application
) : MYBaseViewModel(app) {

}
