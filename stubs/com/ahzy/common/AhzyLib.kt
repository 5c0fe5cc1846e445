// Stands in for the maker's framework entry point: backend values come from the local setting "ahzy_settings", no network;
// the signed-in user exists only in memory, set by a test's own call.
package com.ahzy.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.ahzy.common.data.bean.User

object AhzyLib {
    private lateinit var app: Application
    val config = Config()

    fun init(app: Application) {
        this.app = app
        user = null
        auditing = false
    }

    /** Review mode, which lifts the free quota: the backend stand-in answers "not in review"; no setting switches it on. */
    internal var auditing = false
        private set

    /** Test-only: switches review mode on or off. */
    fun setAuditing(on: Boolean) {
        auditing = on
    }

    /** The signed-in user, or null when nobody is signed in. Kept in memory only: no setting can sign in or make a VIP. */
    private var user: User? = null

    @Suppress("UNUSED_PARAMETER")
    fun getUserInfo(ctx: Context): User? = user

    fun isLoggedIn(ctx: Context): Boolean = getUserInfo(ctx) != null

    fun getChannel(app: Application): String = string("channel", R.string.ahzy_channel, app)

    /** Test-only: signs [user] in (null signs out). Neither sign-in nor billing ever does this by itself. */
    @Suppress("UNUSED_PARAMETER")
    fun setUser(ctx: Context, user: User?) {
        this.user = user
    }

    internal fun settings(ctx: Context): SharedPreferences = ctx.getSharedPreferences("ahzy_settings", Context.MODE_PRIVATE)

    internal fun flag(key: String, @BoolRes default: Int): Boolean =
        settings(app).getBoolean(key, app.resources.getBoolean(default))

    internal fun string(key: String, @StringRes default: Int, ctx: Context = app): String =
        settings(ctx).getString(key, null) ?: ctx.getString(default)

    class Config {
        var loginHandler: LoginHandler? = null
    }

}
