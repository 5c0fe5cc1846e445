// Stands in for com.ahzy.base's ViewBindingUtil: inflates the ViewBinding named in the owner's generic superclass.
package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    /** Calls the static inflate(inflater, container, false) of the first ViewBinding type argument up the owner's superclasses. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val binding = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
            .mapNotNull { it.genericSuperclass as? ParameterizedType }
            .flatMap { it.actualTypeArguments.asSequence() }
            .first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
        return binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
    }
}
