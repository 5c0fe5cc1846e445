// Stands in for com.ahzy.base's ViewBindingUtil: inflates the ViewBinding named in the owner's generic superclass.
package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    /** Finds the first ViewBinding type argument up the owner's superclass chain and calls its static inflate. */
    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                val binding = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (binding != null) {
                    val inflate = binding.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    @Suppress("UNCHECKED_CAST")
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
