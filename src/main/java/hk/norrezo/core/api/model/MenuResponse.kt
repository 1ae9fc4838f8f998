/*
 * Builds MenuResponse values from two shapes of menu JSON. Deserializer reads resultCode, keeps
 * the raw JSON text and turns each dataObject entry into a MenuItem. HomepageDeserializer fills
 * only showAll and homepageMenuList. Fields a deserializer leaves unset keep their constructor
 * defaults. Both deserializers share the private JsonElement helpers for the reference key, the
 * bilingual name, one level of child menus and tags. menu() registers Deserializer on a new Gson
 * and calls the service, giving null on failure.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.library.menu.Menu
import hk.norrezo.core.model.library.menu.MenuItem
import java.lang.reflect.Type
import java.util.ArrayList
import okhttp3.OkHttpClient

/**
 * Defaults stand in for whatever a deserializer leaves out; the resultCode default of 99 matches
 * the value Deserializer passes to int() for resultCode.
 */
data class MenuResponse(
    val resultCode: Int = 99,
    val json: String = "",
    val data: Menu = Menu(emptyList()),
    val showAll: MenuItem = MenuItem(
        id = "",
        target = Key(
            type = "",
            id = ""
        ),
        name = MultiLanguage(
            en_US = "",
            zh_HK = ""
        ),
        icon = "",
        list = ArrayList(),
        tags = ArrayList()
    ),
    val homepageMenuList: List<HomepageMenuList> = ArrayList()
) {

    class Deserializer : JsonDeserializer<MenuResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): MenuResponse {
            // json is nullable in this override, and requireNotNull throws
            // IllegalArgumentException on null rather than returning a default response.
            val json = requireNotNull(json)
            val resultCode = json.int("resultCode", 99)
            // This string fills the json constructor parameter by position, and the Menu built
            // below fills data.
            val data = json.toString()
            val items = ArrayList<MenuItem>()
            // A missing dataObject throws through !! and fails the whole parse, while a failure in
            // a single entry is logged and only that entry is skipped.
            json.asJsonObject.getAsJsonArray("dataObject")!!.forEach { jsonElement ->
                try {
                    // An entry with no menuId is dropped; other gaps fall back, so the key becomes
                    // null, names become empty strings and a null iconPath passes through.
                    val menuId = jsonElement.string("menuId")!!
                    val key = jsonElement.key()
                    val name = jsonElement.name()
                    val iconPath = jsonElement.string("iconPath")
                    val childMenus = jsonElement.childMenu()
                    val tags =
                        jsonElement.menuTags()
                    val menuItem = MenuItem(menuId, key, name, iconPath, childMenus, tags)
                    items.add(menuItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val menu = Menu(items)
            // showAll and homepageMenuList keep their defaults in this shape.
            return MenuResponse(resultCode, data, menu)
        }
    }

    data class HomepageMenuList(
        val menuId: String = "",
        val parentId: String = "",
        val key: Key? = Key(
            type = "",
            id = ""
        ),
        val name: MultiLanguage = MultiLanguage(
            en_US = "",
            zh_HK = ""
        ),
        val espflag: String = "",
        val coverUrl: String = "",
        val isMore: List<MenuItem> = ArrayList(),
        val tags: List<String> = ArrayList()
    )

    /**
     * Reads the homepage shape, and resultCode, json and data keep their defaults.
     */
    class HomepageDeserializer : JsonDeserializer<MenuResponse> {
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): MenuResponse {
            return MenuResponse(
                showAll = showAll(json),
                homepageMenuList = homepageMenuList(json),
            )
        }

        /**
         * Failures here are not caught, so a missing showAll object or menuId fails the whole
         * homepage parse.
         */
        private fun showAll(json: JsonElement): MenuItem {
            return json.asJsonObject
                .getAsJsonObject("showAll")
                .let {
                    // showAll takes its icon from coverUrl, while dataObject entries and child
                    // menus use iconPath.
                    MenuItem(
                        id = it.string("menuId")!!,
                        target = it.key(),
                        name = it.name(),
                        icon = it.string("coverUrl") ?: "",
                        list = it.childMenu(),
                        tags = it.menuTags()
                    )
                }
        }

        /**
         * Each entry is built on its own, and one that throws, such as one lacking menuId, is
         * dropped without logging.
         */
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
                            tags = it.menuTags()
                        )
                    } catch (e: Exception) {
                        return@mapNotNull null
                    }
                }
        }
    }
}

/**
 * Only one level is read: children always get empty list and tags even if the JSON nests deeper,
 * and a child without menuId is logged and dropped.
 */
private fun JsonElement.childMenu(): List<MenuItem> {
    if (!asJsonObject.has("childMenu")) {
        return emptyList()
    }
    return asJsonObject
        .getAsJsonArray("childMenu")
        .mapNotNull {
            try {
                MenuItem(
                    id = it.string("menuId")!!,
                    target = it.key(),
                    name = it.name(),
                    icon = it.string("iconPath"),
                    list = emptyList(),
                    tags = emptyList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@mapNotNull null
            }
        }
}

/**
 * A missing refType makes the whole key null, while a missing refValue only gives an empty id.
 */
private fun JsonElement.key(): Key? {
    try {
        return Key(
            type = string("refType")!!,
            id = string("refValue") ?: ""
        )
    } catch (e: Exception) {
        return null
    }
}

/**
 * chiName maps to zh_HK and engName maps to en_US; an absent name becomes an empty string.
 */
private fun JsonElement.name(): MultiLanguage {
    return MultiLanguage(
        zh_HK = string("chiName") ?: "",
        en_US = string("engName") ?: ""
    )
}

/**
 * Absent tags, or any tag that asString rejects, give an empty list for the whole element rather
 * than a partial one.
 */
private fun JsonElement.menuTags(): List<String> {
    return try {
        asJsonObject
            .getAsJsonArray("tags")
            .map { it.asString }
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * The service call is wrapped in runCatching, so call failures return null without logging, and
 * the outer catch logs only failures while building Gson or the service.
 */
suspend fun OkHttpClient.menu(): MenuResponse? {
    try {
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
