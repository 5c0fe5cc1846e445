// Stands in for the AnyThink SDK's ad error.
package com.anythink.core.api

class AdError(val code: String, val desc: String) {
    override fun toString() = "code:$code, desc:$desc"
}
