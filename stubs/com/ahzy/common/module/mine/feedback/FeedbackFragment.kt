// Stands in for the maker's feedback screen: a plain page with its title.
package com.ahzy.common.module.mine.feedback

import com.ahzy.common.module.PlainPageFragment

class FeedbackFragment : PlainPageFragment() {
    override val title get() = "意见反馈"
}
