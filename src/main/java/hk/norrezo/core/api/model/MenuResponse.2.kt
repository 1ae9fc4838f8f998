package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.library.menu.MenuItem
import okhttp3.OkHttpClient
import java.lang.reflect.Type

data class MenuResponse(
    val showAll: MenuItem = MenuItem(
        menuId = "",
        key = Key(
            type = "",
            value = ""
        ),
        name = MultiLanguage(
            en = "",
            zh = ""
        ),
        coverUrl = "",
        isMore = ArrayList(),
        tags = ArrayList()
    ),
    val homepageMenuList: List<HomepageMenuList> = ArrayList()
) {
    data class HomepageMenuList(
        val menuId: String = "",
        val parentId: String = "",
        val key: Key? = Key(
            type = "",
            value = ""
        ),
        val name: MultiLanguage = MultiLanguage(
            en = "",
            zh = ""
        ),
        val espflag: String = "",
        val coverUrl: String = "",
        val isMore: List<MenuItem> = ArrayList(),
        val tags: List<String> = ArrayList()
    )

    class Deserializer : JsonDeserializer<MenuResponse> {
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): MenuResponse {
            return MenuResponse(
                showAll = showAll(json),
                homepageMenuList = homepageMenuList(json),
            )
        }

        /**
         * Unlike homepage entries, a missing "showAll" object or its "menuId" throws out of
         * deserialize, so the whole response fails to parse.
         */
        private fun showAll(json: JsonElement): MenuItem {
            return json.asJsonObject
                .getAsJsonObject("showAll")
                .let {
                    MenuItem(
                        menuId = it.string("menuId")!!,
                        key = it.key(),
                        name = it.name(),
                        coverUrl = it.string("coverUrl") ?: "",
                        isMore = it.childMenu(),
                        tags = it.tags()
                    )
                }
        }

        private fun homepageMenuList(json: JsonElement): List<HomepageMenuList> {
            return json.asJsonObject
                .getAsJsonArray("homepageMenuList")
                .mapNotNull {
                    try {
                        HomepageMenuList(
                            menuId = it.string("menuId")!!,
                            parentId = it.string("parentId") ?: "",
                            key = it.key(),
                            name = it.name(),
                            espflag = it.string("espflag") ?: "",
                            coverUrl = it.string("coverUrl") ?: "",
                            isMore = it.childMenu(),
                            tags = it.tags()
                        )
                    } catch (e: Exception) {
                        // A homepage entry with no "menuId", or any other parse failure, is
                        // dropped rather than failing the whole response, so the list may be
                        // shorter than the JSON array.
                        return@mapNotNull null
                    }
                }
        }
    }
}

private fun JsonElement.childMenu(): List<MenuItem> {
    // An absent "childMenu" is normal and yields no children rather than an exception.
    if (!asJsonObject.has("childMenu")) {
        return emptyList()
    }
    return asJsonObject
        .getAsJsonArray("childMenu")
        .mapNotNull {
            try {
                // Child menus take their cover from "iconPath", not "coverUrl", and never carry
                // nested children or tags.
                MenuItem(
                    menuId = it.string("menuId")!!,
                    key = it.key(),
                    name = it.name(),
                    coverUrl = it.string("iconPath"),
                    isMore = emptyList(),
                    tags = emptyList()
                )
            } catch (e: Exception) {
                // A bad child entry is logged and skipped; its siblings are still kept.
                e.printStackTrace()
                return@mapNotNull null
            }
        }
}

/**
 * Key is null only when "refType" is absent; a missing "refValue" becomes an empty string.
 */
private fun JsonElement.key(): Key? {
    try {
        return Key(
            type = string("refType")!!,
            value = string("refValue") ?: ""
        )
    } catch (e: Exception) {
        return null
    }
}

/**
 * Missing names become empty strings, so this never fails.
 */
private fun JsonElement.name(): MultiLanguage {
    return MultiLanguage(
        zh = string("chiName") ?: "",
        en = string("engName") ?: ""
    )
}

/**
 * A missing "tags" array, or a tag that is not a primitive, yields an empty list instead of an
 * error.
 */
private fun JsonElement.tags(): List<String> {
    return try {
        asJsonObject
            .getAsJsonArray("tags")
            .map { it.asString }
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Returns null on any failure, both building the client and the call itself, so callers cannot
 * tell a network error from a malformed response.
 */
suspend fun OkHttpClient.menu(): MenuResponse? {
    try {
        // The custom deserializer is registered because the payload uses "chiName", "refType" and
        // similar names that differ from the model fields.
        return GsonBuilder()
            .registerTypeAdapter(MenuResponse::class.java, MenuResponse.Deserializer())
            .create()
            .let { retrofit("https://mtg.ralvolin.com", this, it) }
            .create(MtgApiService::class.java)
            .let { service -> runCatching { service.menu() }.getOrNull() }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
