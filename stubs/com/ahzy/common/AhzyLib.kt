// Stands in for the maker's framework entry point: backend values come from the local setting "ahzy_settings", no network.
package com.ahzy.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.ahzy.common.data.bean.User
import org.json.JSONObject

object AhzyLib {
    private lateinit var app: Application
    val config = Config()

    fun init(app: Application) {
        this.app = app
    }

    /** The signed-in user (stored under the key "user"), or null when nobody is signed in. */
    fun getUserInfo(ctx: Context): User? = settings(ctx).getString(KEY_USER, null)?.let {
        val json = JSONObject(it)
        User(
            json.optBoolean("mStatus"),
            json.optString("avatarUrl").ifEmpty { null },
            json.optString("nickName").ifEmpty { null },
            json.optString("expireTime").ifEmpty { null }
        )
    }

    fun isLoggedIn(ctx: Context): Boolean = getUserInfo(ctx) != null

    fun getChannel(app: Application): String = string("channel", R.string.ahzy_channel, app)

    /** Test-only: signs [user] in (null signs out). Neither sign-in nor billing ever does this by itself. */
    fun setUser(ctx: Context, user: User?) {
        val json = user?.let {
            JSONObject().put("mStatus", it.mStatus).put("avatarUrl", it.avatarUrl)
                .put("nickName", it.nickName).put("expireTime", it.expireTime).toString()
        }
        settings(ctx).edit().putString(KEY_USER, json).apply()
    }

    internal fun settings(ctx: Context): SharedPreferences = ctx.getSharedPreferences("ahzy_settings", Context.MODE_PRIVATE)

    internal fun flag(key: String, @BoolRes default: Int): Boolean =
        settings(app).getBoolean(key, app.resources.getBoolean(default))

    internal fun string(key: String, @StringRes default: Int, ctx: Context = app): String =
        settings(ctx).getString(key, null) ?: ctx.getString(default)

    class Config {
        var loginHandler: LoginHandler? = null
    }

    private const val KEY_USER = "user"
}
