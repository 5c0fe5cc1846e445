// Stands in for com.ahzy.base's widgets: ShadowLayout (a container, drawn without shadow), QMUIRadiusImageView
// (QMUI's rounded image view under the framework's package) and GridSpacingItemDecoration.
package com.ahzy.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

class QMUIRadiusImageView(context: Context, attrs: AttributeSet?) : com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)

/** Half of [spacingPx] on each side of every item, so neighbours are [spacingPx] apart. */
class GridSpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        outRect.set(spacingPx / 2, spacingPx / 2, spacingPx / 2, spacingPx / 2)
}
