// Stands in for the list library's item click listener (package listener), the type CommonAdapter reports clicks to.
package listener

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
