/*
 * Shows the app's menu as a list and turns taps on its items into navigation. onCreate gets a
 * MenuViewModel scoped to the host activity. onViewCreated builds the RecyclerView and its
 * LibraryAdapter. onActivityCreated then feeds each menu list from the model into the adapter and
 * subscribes to the adapter's three event streams. This order matters because the subscriptions
 * need the adapter from onViewCreated. If that setup failed, adapter stays null, so the list is
 * never filled and no clicks are handled.
 */
package com.ralvolin.moov.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.holder.MenuBannerVH
import hk.norrezo.core.model.Key
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.UrlBuilder
import com.ralvolin.moov.familyplan.tag
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.ga.GA_Registration
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.ga.GA_Upgrade

import rx.functions.Action1

class MenuFragment : BaseFragment() {

    private lateinit var model: MenuViewModel

    private var adapter: LibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to the activity, not the fragment, so other screens of the same
        // activity asking with the same factory get this instance. A fragment with no activity
        // throws here.
        model = ViewModelProviders.of(
            activity ?: throw Exception("invalid activity"),
            viewModelFactory
        ).get(
            MenuViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any setup failure is only printed, leaving adapter null; every later use goes through ?.
        // and silently does nothing.
        try {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            adapter = LibraryAdapter.create()
            recyclerView.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each new menu value replaces the adapter's whole list through submitList.
        observeEvent(model.menu) {
            adapter?.submitList(it)
        }

        adapter?.let {
            subscribeEvent(it.profileEvent) {
                // Each branch is picked by the event's type string; a type matching none of them
                // is ignored.
                when (type) {
                    "SEARCH" -> closeMenu(Action1 {
                        navigation.goToSearch(true)
                    })
                    "SETTING" -> closeMenu(Action1 {
                        navigation.goToRoot(Key("SETTING"))
                    })
                    "COLLECTION" -> closeMenu(Action1 {
                        navigation.goToCollection()
                    })
                    "OFFLINE" -> {
                        // Offline mode is flipped from the network manager's current state, and,
                        // unlike the other branches, the menu is not closed first.
                        navigation.switchOfflineMode(!model.networkManager.isOfflineMode)
                    }
                    "LND" -> closeMenu(Action1 {
                        navigation.goToLanding()
                    })
                    "LOGIN" -> closeMenu(Action1 {
                        logout()
                    })
                    "UPGRADE" -> {
                        // Both analytics calls run before closeMenu, so they fire even if the
                        // navigation callback never runs.
                        GA_Registration("popup", "category=(menu_upgrade_banner)")
                        GA_Upgrade("category=(menu_upgrade_banner)", GA_ScreenView())
                        closeMenu(Action1 {
                            navigation.upgrade()
                        })
                    }
                }
            }
            subscribeEvent(it.menuEvent) {
                // Navigation is handed to closeMenu as a callback rather than run directly.
                closeMenu(Action1 {
                    // Items with children open a nested menu; leaf items go to a root screen keyed
                    // by their reference type and value.
                    if (hasChildMenu()) {
                        navigation.goToChildMenu(refType, menuId, name, childMenu)
                    } else {
                        // this@subscribeEvent is the clicked menu event, so the key is tagged with
                        // the item's name, not the fragment's.
                        val key = Key(refType, refValue).apply { tag = this@subscribeEvent.name }
                        navigation.goToRoot(key)
                    }
                })
            }
            subscribeEvent(it.positionEvent) {
                // the receiver is the clicked position
                model.menu.value?.let {
                    it[this].let { model ->
                        if (model is MenuBannerVH.VM) {
                            // Only banners in the two payment-problem styles act on a click;
                            // banners in any other style, and non-banner rows, are ignored.
                            when (model.style) {
                                MenuBannerVH.Style.ParentSuspend,
                                MenuBannerVH.Style.CreditCardExpired -> {
                                    // The web page URL is built to change the payment method with
                                    // auto-login and is tagged with Tag.ChangePaymentMethod.
                                    val url = tag(UrlBuilder.newBuilder().changePaymentMethod().autoLogin().build(), Tag.ChangePaymentMethod)
                                    val bundle = Bundle().apply {
                                        putString("KEY_ARGS_URL", url)
                                        putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                                    }
                                    navigation.goToWeb(bundle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
