/*
 * Wraps a list adapter so that a suspending call submits a new list to it.
 */
package com.altetec.sjhf.module.recover

import androidx.recyclerview.widget.ListAdapter

class SubmitListReference(private val receiver: ListAdapter<Any, *>) {
    suspend operator fun invoke(list: List<Any>) = receiver.submitList(list)
}
