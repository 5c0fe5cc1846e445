package com.altetec.sjhf.module.recover

import android.view.View
import com.altetec.sjhf.data.bean.MediaWarp
import kotlinx.coroutines.flow.update
import listener.OnItemClickListener

/**
 * Selection is keyed by pathEx, so every entry sharing the clicked path flips together.
 */
class MediaSelectClickListener(
    val fragment: RecoverFragment
) : OnItemClickListener<MediaWarp> {
    override fun onItemClick(itemView: View, view: View, item: MediaWarp) {
        val model = fragment.viewModel
        // Toggle the selection of the clicked entry
        model.mediaList.value = model.mediaList.value.map {
            if (it.pathEx == item.pathEx) it.copy(isSelected = !it.isSelected) else it
        }
        model.filterMedia()
        // allChecked checks only the filtered entries, and an empty filter gives true.
        model.allChecked.value = model.filteredMediaList.value.all { it.isSelected }
        // The count covers the whole list, not just filtered entries.
        model.selectedCount.update { model.mediaList.value.count { warp -> warp.isSelected } }
    }
}
