/*
 * Two empty shadow classes. Robolectric binds each one to the class named in its @Implements, and
 * since neither declares an @Implementation method, every call reaches the framework code itself.
 */
package com.altetec.sjhf

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's legacy ShadowTabHost fakes TabHost and TabSpec (tabs outside the TabWidget, no tab clicks); these
 * shadows implement nothing, so the framework's real ones run. robolectric.properties installs them for every test.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
