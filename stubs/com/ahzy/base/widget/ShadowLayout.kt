// Stands in for com.ahzy.base's ShadowLayout, a container layout (drawn here without the shadow).
package com.ahzy.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
