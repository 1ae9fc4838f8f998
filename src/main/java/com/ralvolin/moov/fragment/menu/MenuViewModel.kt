/*
 * Builds the row models for a menu screen from the signed-in user, a cached or fetched menu, and
 * an upgrade banner. MenuLiveData, exposed as menu, loads when it gains an active observer. It
 * reloads when key, language or user change, or on an offline-mode event while
 * AccessControlUtils.isValid(10) holds. Each load reads the menu cache and calls the banner and
 * menu APIs when forced or when no menu is held, then posts the list built by extract. Banner and
 * menu are kept in fields between loads, so a non-forced reload reuses them.
 */
package com.ralvolin.moov.fragment.menu

import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.anupcowkur.reservoir.Reservoir
import com.ralvolin.moov.adapter.holder.MenuBannerVH
import com.ralvolin.moov.adapter.holder.MenuFooterVH
import com.ralvolin.moov.adapter.holder.MenuFreeTrailHeaderVH
import com.ralvolin.moov.adapter.holder.MenuGuestHeaderVH
import com.ralvolin.moov.adapter.holder.MenuItemVH
import com.ralvolin.moov.adapter.holder.MenuPaidHeaderVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.core.utils.AccessControlUtils
import hk.norrezo.core.model.Key
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.setting.booleanLiveData
import com.ralvolin.moov.fragment.setting.stringLiveData
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.menu.BannerAPI
import com.ralvolin.moov.network.api.menu.MenuAPI
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.model.getUpgradeText
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuViewModel @Inject constructor(
        val networkManager: NetworkManager,
        private val sessionManager: SessionManager,
        private val languageConfig: LanguageConfig,
        @Named("setting") private val sharedPreferences: SharedPreferences,
        private val bannerAPI: BannerAPI,
        private val menuAPI: MenuAPI
) : ViewModel() {

    val menu = MenuLiveData()
    /**
     * A change here starts a non-forced reload, and its current value is passed to isTarget for
     * every row.
     */
    val key = MutableLiveData<Key>()
    /**
     * These preference-backed values, with defaults false and empty string, each force a full
     * reload when they change.
     */
    val language = sharedPreferences.booleanLiveData("LANGUAGE", false)
    val user = sharedPreferences.stringLiveData("USER", "")

    /**
     * Declared inner so it can reach the view model's key, viewModelScope and injected services.
     */
    inner class MenuLiveData : MediatorLiveData<List<BaseVM>>() {

        // Survives across loads; a failed or skipped fetch leaves the last value in place.
        private var banner: Banner? = null
        private var menu: Menu? = null

        // Each source is removed before being added again because MediatorLiveData rejects adding
        // the same source with a different observer, which would happen on the second activation.
        override fun onActive() {
            super.onActive()
            load(true)
            removeSource(key)
            addSource(key) { load(false) }
            removeSource(language)
            addSource(language) { load(true) }
            removeSource(user)
            addSource(user) { load(true) }
            networkManager.registerListener(listener)
        }

        override fun onInactive() {
            networkManager.unregisterListener(listener)
            super.onInactive()
        }

        // Lazy, so the same instance is both registered and unregistered.
        private val listener by lazy {
            object : NetworkManager.Listener {
                /**
                 * Network status changes are ignored; only offline-mode toggles reload.
                 */
                override fun networkEvent(networkStatus: Int) {}
                override fun offlineModeEvent(enable: Boolean) {
                    when {
                        AccessControlUtils.isValid(10) -> {
                            load(false)
                        }
                    }
                }
            }
        }

        // Runs in viewModelScope, so the work stops when the view model is cleared. Example:
        // forceLoad false with a cache present sets menu from the cache, skips both APIs and keeps
        // the previous banner. With forceLoad true both APIs run; a failed menu call keeps the
        // cached menu, but the banner is always replaced, even by null.
        private fun load(forceLoad: Boolean) {
            viewModelScope.launch {
                try {

                    val cache = loadCache()
                    if (cache != null) {
                        menu = cache
                    }
                    if (forceLoad || menu == null) {
                        banner = callBannerAPI()
                        menu = callMenuAPI() ?: menu
                    }
                    postValue(extract(banner, menu))

                } catch (e: Exception) {
                    // Failures are only logged, and no new list is posted.
                    e.printStackTrace()
                }
            }
        }

        // Any exception, including the failed require, yields null, so the header shows no banner.
        private suspend fun callBannerAPI() = withContext(Dispatchers.IO) {
            try {
                // paid members get no upgrade banner
                require(sessionManager.user?.moovMembership != 2) { "no need upgrade" }
                // A user with no upgrade banner URL sends an empty string.
                bannerAPI.call("1", sessionManager.user?.upgradeBannerUrl ?: "")
            } catch (e: Exception) {
                null
            }
        }

        // Parses the stored JSON with the menu API's Gson. check(isSuccess) turns an unsuccessful
        // stored payload into null, and cache marks the result as coming from storage.
        private suspend fun loadCache() = withContext(Dispatchers.IO) {
            try {
                val json = Reservoir.get("menu_cache", String::class.java)
                menuAPI.gsonBuilder().create().fromJson<Menu>(json, Menu::class.java)
                        .apply {
                            check(isSuccess)
                            cache = true
                        }
            } catch (e: Exception) {
                null
            }
        }

        // The cache is written only after a successful response with non-blank JSON, so a bad
        // response never replaces it. Any failure returns null.
        private suspend fun callMenuAPI() = withContext(Dispatchers.IO) {
            try {
                val response = menuAPI.call()
                check(response.model.isSuccess)
                if (!response.json.isNullOrBlank()) {
                    Reservoir.put("menu_cache", response.json)
                }
                response.model
            } catch (e: Exception) {
                null
            }
        }



        // Offline mode gives header, item 903 and footer. Online mode gives header, menu banner,
        // items 902 and 903, the dynamic items, then the footer. Header and banner are skipped
        // when null.
        private fun extract(banner: Banner?, menu: Menu?): List<BaseVM> {
            val result = mutableListOf<BaseVM>()
            val isOfflineMode = networkManager.isOfflineMode
            if (isOfflineMode) {
                createHeader(banner, isOfflineMode)?.let { result.add(it) }
                result.add(MenuItemVH.VM(903, null)
                        .apply { isTarget = isTarget(this, key.value) })
                result.add(MenuFooterVH.VM(isOfflineMode)
                        .apply { isTarget = isTarget(this, key.value) })
            } else {
                createHeader(banner, isOfflineMode)?.let { result.add(it) }
                createMenuBanner()?.let { result.add(it) }
                result.add(MenuItemVH.VM(902, null)
                        .apply { isTarget = isTarget(this, key.value) })
                result.add(MenuItemVH.VM(903, null)
                        .apply { isTarget = isTarget(this, key.value) })
                createDynamicMenu(menu)?.let { result.addAll(it) }
                result.add(MenuFooterVH.VM(isOfflineMode)
                        .apply { isTarget = isTarget(this, key.value) })
            }
            return result
        }

        // Only these three message templates produce a banner; any other value, or no user, gives
        // none.
        private fun createMenuBanner(): BaseVM? {
            return when (sessionManager.user?.messageTemplate) {
                "suspend2btn" -> MenuBannerVH.VM(MenuBannerVH.Style.ParentSuspend)
                "suspend1btn" -> MenuBannerVH.VM(MenuBannerVH.Style.ChildSuspend)
                "cardexpired2btn" -> MenuBannerVH.VM(MenuBannerVH.Style.CreditCardExpired)
                else -> null
            }
        }

        // Membership 4 is checked first. Any other signed-in user gets a header only for codes 1,
        // 3 or 2, and a missing user gets none.
        private fun createHeader(banner: Banner?, isOfflineMode: Boolean): BaseVM? {
            val isEnglish = languageConfig.isEnglish

            return when {
                sessionManager.user?.moovMembership == 4 -> {
                    MenuGuestHeaderVH.VM(background(isOfflineMode))
                }
                sessionManager.user != null -> {
                    val user = sessionManager.user
                    val nickname = user?.nickname
                    // Each branch of the if has its own elvis, so a missing plan name in either
                    // language becomes N/A.
                    val planType = if (languageConfig.isEnglish) sessionManager.user?.engMembershipType ?: "N/A" else sessionManager.user?.chiMembershipType
                            ?: "N/A"
                    val profilePic = sessionManager.user?.profilePic

                    when (user?.moovMembership) {
                        1, 3 -> MenuFreeTrailHeaderVH.VM(
                                nickname,
                                planType,
                                profilePic,
                                background(isOfflineMode),
                                banner?.image(isEnglish)?.takeIf { !user.getUpgradeText(languageConfig).isBlank() },
                                banner?.url(isEnglish)?.takeIf { !user.getUpgradeText(languageConfig).isBlank() }
                        )
                        2 -> MenuPaidHeaderVH.VM(
                                nickname,
                                planType,
                                profilePic,
                                background(isOfflineMode)
                        )
                        else -> null
                    }

                }
                else -> null
            }

        }

        // A null menu or null data throws inside the try and yields null, so no dynamic rows
        // appear. Empty data gives an empty list.
        private fun createDynamicMenu(menu: Menu?): List<BaseVM>? {
            return try {
                mutableListOf<BaseVM>()
                        .apply {
                            menu!!.data!!.forEach {
                                add(MenuItemVH.VM(901, it).apply {
                                    isTarget = isTarget(this, key.value)
                                })
                            }
                        }
            } catch (e: Exception) {
                null
            }
        }
    }


}
