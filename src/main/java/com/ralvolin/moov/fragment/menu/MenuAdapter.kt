/*
 * Renders the side menu list: a guest, paid or free-trial header, dynamic menu rows from
 * Menu.Data, fixed search and collection rows, and a footer with settings and the online/offline
 * switch. Each bind reads the session user and the app's offline and language flags at that
 * moment, so header content follows whatever the session holds when the row is drawn. Taps are not
 * handled here. They are pushed as integer codes on staticClickEvent, or as the tapped Menu.Data
 * on dynamicClickEvent, for an observer to act on. The highlighted row comes from values passed to
 * updateSelectedItem, which rebinds the whole list.
 */
package com.ralvolin.moov.fragment.menu

import android.content.Context
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R
import com.ralvolin.moov.common.utils.TintUtils
import com.ralvolin.moov.core.adapter.BaseAdapter
import com.ralvolin.moov.core.holder.BaseVH
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.core.utils.LayoutUtil
import com.ralvolin.moov.core.view.transformation.Circular
import com.ralvolin.moov.core.view.transformation.Mask
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.api.menu.model.Menu
import com.squareup.picasso.NetworkPolicy
import rx.subjects.PublishSubject

class MenuAdapter(private val context: Context, private val appHolder: AppHolder, private val sessionManager: SessionManager) : BaseAdapter<BaseVM>(context, false) {

    /**
     * Emits one of the companion codes, LOGIN through LANDING, for header buttons, the banner,
     * fixed rows and the footer. A PublishSubject gives each subscriber only the events sent after
     * it subscribes.
     */
    val staticClickEvent: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the tapped Menu.Data for dynamic rows whose refType is not "LND".
     */
    val dynamicClickEvent: PublishSubject<Menu.Data> = PublishSubject.create()

    // menu type
    private var mType: Int = 0
    /**
     * These values are set together only by updateSelectedItem and read while binding to decide
     * highlighting. mType starts at 0 and the references start at null.
     */
    private var mRefType: String? = null
    private var mRefValue: String? = null

    init {
        setLoading(false)
    }

    /**
     * View types map to holders as 900 paid header, 905 guest header, 906 free-trial header and
     * 904 footer. Every other type, including 901 to 903, gets a MenuItemVH, which the dynamic,
     * search and collection rows share.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            900 -> MenuPaidHeaderVH(parent)
            905 -> MenuGuestHeaderVH(parent)
            906 -> MenuFreeTrailHeaderVH(parent)
            904 -> MenuFooterVH(parent)
            else -> MenuItemVH(parent)
        }
    }

    /**
     * Each branch checks the holder's class before binding, so a holder of the wrong class for a
     * known view type is left untouched rather than causing a cast error. Only view types not
     * listed here fall through to the holder's own bind.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int, viewType: Int) {
        val user = sessionManager.user
        val isOfflineMode = appHolder.isOfflineMode
        when (viewType) {

            // guest header
            905 -> if (holder is MenuGuestHeaderVH) {
                // text
                holder.text.text = context.getString(R.string.setting_guest)
                loadHeaderBackground(isOfflineMode, holder.background)
                holder.headerButton.text = context.getString(R.string.sign_up_login)
                // The guest header's only action is the sign-up/login button, which emits LOGIN.
                holder.headerButton.setOnClickListener { staticClickEvent.onNext(MenuAdapter.LOGIN) }
            }

            // free trial header
            906 -> if (holder is MenuFreeTrailHeaderVH) {
                // header info
                if (TextUtils.isEmpty(user?.nickname)) { // ex: "plan: lite"
                    holder.title.text = memberShipType()
                    holder.subtitle.visibility = View.GONE
                } else { // ex: "nickname, plan lite"
                    holder.title.text = user?.nickname
                    holder.subtitle.visibility = View.VISIBLE
                    holder.subtitle.text = memberShipType()
                }

                // background
                loadHeaderBackground(isOfflineMode, holder.background)

                // margin if status bar visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and up, the banner's top margin is set to the status bar height so
                    // it sits below the bar. The cast assumes the banner's parent is a
                    // ConstraintLayout.
                    val layoutParams = holder.banner.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, LayoutUtil.getStatusBarHeight(mContext), 0, 0)
                    holder.banner.layoutParams = layoutParams
                }

                // load banner
                val data = getItem(position) as SimpleVM
                if (user != null) {
                    // The caption picked by the language flag only decides whether the banner is
                    // shown; it is not put on any view here.
                    val caption: String = if (appHolder.isEnglish) user.engCaption else user.chiCaption
                    val imageUrl: String = data.text
                    val finalMembershipType: Int? = user.moovMembership
                    // The banner loads only when moovMembership is 1 or 3, the user is neither
                    // suspended nor inactive, and both URL and caption are non-empty. For example,
                    // membership 2 or a blank caption leaves the banner unloaded and without a
                    // click listener.
                    if (finalMembershipType == 1 || finalMembershipType == 3) {
                        if (!(user.isSuspended || user.isInActive)) {
                            // show banner if imageUrl & caption exist
                            if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(caption)) {
                                // The "PICASSO_TAG" tag groups this request with the menu icon
                                // loads, so Picasso can pause or cancel them together by tag.
                                Picasso().load(imageUrl).centerInside().fit().tag("PICASSO_TAG").into(holder.banner)
                                // banner click event
                                holder.banner.setOnClickListener({ staticClickEvent.onNext(MenuAdapter.UPGRADE) })
                            }
                        }
                    }
                }

                // header profile image
                if (TextUtils.isEmpty(user?.profilePic)) {
                    holder.image.visibility = View.GONE
                } else if (Connectivity.isOnline(App.instance())) {
                    holder.image.visibility = View.VISIBLE
                    Picasso().invalidate(user?.profilePic)
                    Picasso().load(user?.profilePic).placeholder(R.drawable.ico_placeholder_artist).transform(Circular()).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.image)
                } else {
                    holder.image.visibility = View.VISIBLE
                    Picasso().load(user?.profilePic).placeholder(R.drawable.ico_placeholder_artist).transform(Circular()).into(holder.image)
                }
            }

            // paid header
            900 -> if (holder is MenuPaidHeaderVH) {
                // header info
                if (TextUtils.isEmpty(user?.nickname)) { // ex: "plan: lite"
                    holder.title.text = memberShipType()
                    holder.subtitle.visibility = View.GONE
                } else { // ex: "nickname, plan lite"
                    holder.title.text = user?.nickname
                    holder.subtitle.visibility = View.VISIBLE
                    holder.subtitle.text = memberShipType()
                }

                // background
                loadHeaderBackground(isOfflineMode, holder.background)

                // header profile image
                if (TextUtils.isEmpty(user?.profilePic)) {
                    holder.image.visibility = View.GONE
                } else if (Connectivity.isOnline(App.instance())) {
                    holder.image.visibility = View.VISIBLE
                    Picasso().invalidate(user?.profilePic)
                    Picasso().load(user?.profilePic).placeholder(R.drawable.ico_placeholder_artist).transform(Circular()).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.image)
                } else {
                    holder.image.visibility = View.VISIBLE
                    Picasso().load(user?.profilePic).placeholder(R.drawable.ico_placeholder_artist).transform(Circular()).into(holder.image)
                }
            }

            // dynamic menu item (landing et al)
            901 -> if (holder is MenuItemVH) {
                // Dynamic rows must hold a MenuVM wrapping the Menu.Data; any other item type at
                // this position fails the cast.
                val data: Menu.Data = (getItem(position) as MenuVM).menuData

                // check if selected or not
                val isSelected = checkSelected(data)

                // title
                holder.textView.text = data.name

                // icon
                if (TextUtils.isEmpty(data.image)) {
                    // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned
                    // with rows that do have icons.
                    holder.imageView.visibility = View.INVISIBLE
                } else {
                    holder.imageView.visibility = View.VISIBLE
                    // The Mask transformation tints the remote icon with the same green or dark
                    // grey used for the title, so icon and text change colour together on
                    // selection.
                    Picasso().load(data.image).transform(Mask(ContextCompat.getColor(mContext, if (isSelected) R.color.Green else R.color.DarkGrey))).centerCrop().fit().tag("PICASSO_TAG").into(holder.imageView)
                }

                // text color
                holder.textView.setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.Green else R.color.DarkGrey))

                // selected bar
                holder.selectedView.visibility = if (isSelected) View.VISIBLE else View.GONE

                // event
                holder.itemView.setOnClickListener {
                    // A "LND" tap emits LANDING on the static subject, any other refType emits
                    // data on the dynamic subject, once.
                    when (data.refType) {
                        "LND" -> staticClickEvent.onNext(MenuAdapter.LANDING)
                        else -> dynamicClickEvent.onNext(data)
                    }
                }
            }

            // search
            902 -> if (holder is MenuItemVH) {
                // Search and collection rows are selected purely by mType, with no reference value
                // check.
                val isSelected = mType == MenuChangeEvent.TYPE_SEARCH

                // title
                holder.textView.text = context.getString(R.string.menu_search)

                // icon
                holder.imageView.setImageResource(R.drawable.ico_menu_search)
                // TintUtils is given a colour resource id here, while setTextColor below needs the
                // colour resolved through ContextCompat.
                TintUtils.tint(holder.imageView, if (isSelected) R.color.Green else R.color.DarkGrey)

                // text color
                holder.textView.setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.Green else R.color.DarkGrey))

                // selected bar
                holder.selectedView.visibility = if (isSelected) View.VISIBLE else View.GONE

                // event
                holder.itemView.setOnClickListener { staticClickEvent.onNext(MenuAdapter.SEARCH) }
            }

            // collection
            903 -> if (holder is MenuItemVH) {
                val isSelected = mType == MenuChangeEvent.TYPE_COLLECTION

                // title
                holder.textView.text = context.getString(R.string.menu_my_collections)

                // icon
                holder.imageView.setImageResource(R.drawable.ico_menu_collection)
                TintUtils.tint(holder.imageView, if (isSelected) R.color.Green else R.color.DarkGrey)

                // text color
                holder.textView.setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.Green else R.color.DarkGrey))

                // selected bar
                holder.selectedView.visibility = if (isSelected) View.VISIBLE else View.GONE

                // event
                holder.itemView.setOnClickListener { staticClickEvent.onNext(MenuAdapter.COLLECTION) }
            }

            // setting & switch
            904 -> if (holder is MenuFooterVH) {
                // Only the settings part of the footer is highlighted; the switch reflects the
                // offline flag instead.
                val isSelected = mType == MenuChangeEvent.TYPE_SETTING

                // --- setting --- //
                holder.text.text = context.getString(R.string.menu_setting)
                holder.text.setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.Green else R.color.DarkGrey))
                holder.selected.visibility = if (isSelected) View.VISIBLE else View.GONE

                // --- switch button --- //
                holder.`switch`.isChecked = !isOfflineMode
                holder.switchTextView.text = context.getString(if (isOfflineMode) R.string.menu_switch_online else R.string.menu_switch_offline)

                // event
                holder.setting.setOnClickListener { staticClickEvent.onNext(MenuAdapter.SETTING) }
                // Tapping the online row emits OFFLINE whatever the current mode is, so the
                // observer decides which way to switch.
                holder.online.setOnClickListener { staticClickEvent.onNext(MenuAdapter.OFFLINE) }
            }

            else -> holder.bind(position, getItem(position))
        }
    }


    /**
     * Stores the selection and rebinds every row, because highlighting is computed per row at bind
     * time and the previously selected row must lose its highlight too.
     */
    fun updateSelectedItem(type: Int, refType: String?, refValue: String?) {
        mType = type
        mRefType = refType
        mRefValue = refValue
        notifyDataSetChanged()
    }

    //
    // private
    //

    private fun memberShipType(): String {
        val user = sessionManager.user
        return when (user) {
            null -> "N/A"
            else -> if (appHolder.isEnglish) user.engMembershipType else user.chiMembershipType
        }
    }

    /**
     * Picks the bundled asset by the offline flag, so the header background changes once offline
     * mode flips and the list is rebound.
     */
    private fun loadHeaderBackground(offlineMode: Boolean, imageView: com.ralvolin.moov.view.ImageView) {
        val imgUrl = if (offlineMode) MenuAdapter.BACKGROUND_OFFLINE else MenuAdapter.BACKGROUND_ONLINE
        Picasso().load(imgUrl).centerCrop().fit().into(imageView)
    }

    /**
     * For example, with mType TYPE_DYNAMIC and mRefValue "Pop", an item whose refValue is "Pop" is
     * selected even if its menuId differs. With mType TYPE_LANDING, only items with refType "LND"
     * match and mRefValue is ignored. An empty mRefValue selects nothing in dynamic mode.
     */
    private fun checkSelected(item: Menu.Data): Boolean {
        // landingPage
        if (mType == MenuChangeEvent.TYPE_LANDING && !TextUtils.isEmpty(item.refType)) {
            if (item.refType == "LND") return true // menu type is landing, and refType == LND
        }

        // normal menu
        if (mType == MenuChangeEvent.TYPE_DYNAMIC && !TextUtils.isEmpty(mRefValue)) {
            if (item.menuId == mRefValue) return true // menuId match
            if (mRefValue == item.refValue) return true// refValue (ex: Pop,Lat) match
        }

        return false
    }

    /**
     * LOGIN through LANDING are the codes carried by staticClickEvent; observers tell taps apart
     * by them, so the values must stay distinct.
     */
    companion object {

        const val LOGIN = 0
        const val UPGRADE = 1
        const val SETTING = 2
        const val OFFLINE = 3
        const val SEARCH = 4
        const val COLLECTION = 5
        const val LANDING = 6

        private const val BACKGROUND_ONLINE = "file:///android_asset/img_menu_online.jpg"
        private const val BACKGROUND_OFFLINE = "file:///android_asset/img_menu_offline.jpg"
    }
}
