// Stand-in: forwards koin 2.x's org.koin.android.viewmodel.dsl.viewModel (the jetified koin-android-viewmodel) to koin-androidx-viewmodel.
@file:Suppress("unused")
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: Definition<T>,
) = androidxViewModel(qualifier, override, definition)
