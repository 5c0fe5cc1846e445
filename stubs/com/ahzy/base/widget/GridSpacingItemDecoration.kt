// Stands in for com.ahzy.base's GridSpacingItemDecoration: spacing around the items of a RecyclerView.
package com.ahzy.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Half of [spacingPx] on every side of each item, so neighbouring items are [spacingPx] apart. */
class GridSpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacingPx / 2
        outRect.set(half, half, half, half)
    }
}
