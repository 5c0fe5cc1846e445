// Stands in for the maker's HTTP log screen (test channel only): a plain page with its title.
package com.ahzy.common.module.mine.httplog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.module.titledPage

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(titledPage(this, "日志"))
    }
}
