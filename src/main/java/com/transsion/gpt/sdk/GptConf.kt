package com.transsion.gpt.sdk

import android.net.Uri
import java.util.Locale

/**
 * Settings of the AI chat, set by the host before it opens [GptMainActivity]: the user's gateway
 * token, the two avatars, and the country sent with each gateway call (x-country).
 */
object GptConf {
    var userToken: String = ""
    var botIcon: Uri? = null
    var youIcon: Uri? = null
    var countryCode: String = Locale.getDefault().country
}
