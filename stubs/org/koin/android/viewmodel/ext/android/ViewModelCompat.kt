// The app imports koin 2.x's org.koin.android.viewmodel.* (jetified by Gradle in the original build).
// On Maven Central that artifact is the support-library build, so forward those names to koin-androidx-viewmodel.
@file:Suppress("unused")
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.viewModel as androidxViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as androidxSharedViewModel

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = androidxViewModel(qualifier, parameters = parameters)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = androidxSharedViewModel(qualifier, parameters = parameters)

inline fun <reified T : ViewModel> androidx.activity.ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = androidxViewModel(qualifier, parameters = parameters)
