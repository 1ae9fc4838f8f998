/*
 * Turns a Menu response into the ordered list of view models that the side menu shows. Each item
 * follows the order of add calls: header first, footer last. Offline mode shows only the
 * collection entry between them. Online mode adds search, collection and one item per menu entry.
 * The header depends on guest status, membership and any banner that setBanner stored earlier.
 */
package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.mvp.AbsExtractor
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.network.api.menu.model.Menu

class MenuExtractor(private val appHolder: AppHolder, private val sessionManager: SessionManager) : AbsExtractor<Menu, BaseVM>() {

    private var mBanner: Banner? = null

    @Synchronized
    override fun extract(menu: Menu?): Boolean {
        // The parent runs first on the raw menu, before any items are added here.
        super.extract(menu)
        if (appHolder.isOfflineMode) {
            add(createHeader())
            add(MenuVM.COLLECTION)
            add(MenuVM.FOOTER)
        } else {
            add(createHeader())
            add(MenuVM.SEARCH)
            add(MenuVM.COLLECTION)
            // 901: menu item view type
            menu?.data?.forEach { add(MenuVM.Builder().viewType(901).menuData(it).build()) }
            add(MenuVM.FOOTER)
        }
        return true
    }

    fun setBanner(banner: Banner) {
        mBanner = banner
    }

    // Header view types: 906 free trial, 900 member, 905 guest
    private fun createHeader(): BaseVM {
        // A missing guest session store counts as not being a guest, so the membership check still
        // runs.
        val isGuest = if (App.getGuestSessionStore() != null) App.getGuestSessionStore().isGuestMember else false
        if (!isGuest) {
            val user = sessionManager.user
            val membership = user?.moovMembership
            // && binds tighter than ||, so this matches membership 1 or 3; null, 2 and other
            // values fall through.
            if (membership != null && membership == 1 || membership != null && membership == 3) {
                // Without a banner set beforehand, the header text is an empty string.
                return SimpleVM.Builder(906).text(mBanner?.image(appHolder.isEnglish) ?: "").build()
            } else if (membership != null && membership == 2) {
                return SimpleVM.Builder(900).text(null).build()
            }
        }
        // Guests, and signed-in users with no membership or an unmatched code, such as 0 or 4, all
        // get this header.
        return SimpleVM.Builder(905).text(null).build()
    }
}
