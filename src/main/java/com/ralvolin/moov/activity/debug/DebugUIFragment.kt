/*
 * Presents a two-level list of dialog and screen names so each one can be opened by hand from a
 * single debug screen. The adapter renders labels from the companion arrays `group` and `child`. A
 * child click passes its group and child positions to showDialog. showDialog maps each pair to one
 * of three actions: a dialog shown through the host activity's fragment manager, an event sent
 * through the injected DialogManager, or a start of UpdateActivity. Labels and actions are linked
 * only by position, so the arrays and the branches of showDialog must be edited together.
 */
package com.ralvolin.moov.activity.debug

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.ads.update.UpdateActivity
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.rating.RatingDialog
import com.ralvolin.moov.fragment.rating.RatingManager

import dagger.android.support.AndroidSupportInjection

import hk.norrezo.dialog.APIFailDialog
import hk.norrezo.dialog.AccountSuspendOneButtonDialog
import hk.norrezo.dialog.AccountSuspendTwoButtonDialog
import hk.norrezo.dialog.ConfirmDialog
import hk.norrezo.dialog.CreditCardExpiryTwoButtonDialog
import hk.norrezo.dialog.DeleteUserPlaylistDialog
import hk.norrezo.dialog.FamilyPlanOfflineActivationDialog
import hk.norrezo.dialog.FinishRunDialog
import hk.norrezo.dialog.FirstAudioDialog
import hk.norrezo.dialog.FirstVideoDialog
import hk.norrezo.dialog.GenderPicker
import hk.norrezo.dialog.GuestLimitDialog
import hk.norrezo.dialog.IabErrorDialog
import hk.norrezo.dialog.LyricSnapDialog
import hk.norrezo.dialog.PendingDownloadDialog
import hk.norrezo.dialog.PermissionDeniedDialog
import hk.norrezo.dialog.PermissionNeverAskDialog
import hk.norrezo.dialog.PermissionRationaleDialog
import hk.norrezo.dialog.ShareWithoutAvatarDialog
import hk.norrezo.dialog.UpgradeDialog
import hk.norrezo.dialog.VideoPlayerErrorDialog

import javax.inject.Inject
import javax.inject.Named

/**
 * Injected fields must be set before any list click, since several branches of showDialog read
 * dialogManager or ratingManager.
 */
class DebugUIFragment : BaseFragment() {

    /**
     * Receives some dialog requests as numbered events, with an optional Bundle, instead of this
     * fragment building the dialog itself.
     */
    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Passed into RatingDialog for the General > Rating row.
     */
    @Inject
    lateinit var ratingManager: RatingManager

    @Inject
    @Named("setting")
    lateinit var setting: SharedPreferences

    private var dialog: MaterialDialog? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are filled before any later
        // lifecycle callback touches them; reading one before injection throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain an ExpandableListView with id expandableListView, which
        // both onViewCreated and onActivityCreated look up.
        return inflater.inflate(R.layout.fragment_debug_ui, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception here, such as activity!! throwing when there is no activity, is caught and
        // printed, and the list is left without an adapter. Passing null to setGroupIndicator
        // removes the default expand/collapse arrow from group rows.
        try {
            (this.view!!.findViewById<View>(R.id.expandableListView) as ExpandableListView).setGroupIndicator(null)
            (this.view!!.findViewById<View>(R.id.expandableListView) as ExpandableListView).setAdapter(ExpandableAdapter(activity!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The click listener is attached after the adapter set in onViewCreated; both work on the same
     * ExpandableListView found by id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.findViewById<ExpandableListView>(R.id.expandableListView)).setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            // Returning true marks the click as handled. Only the two positions are used, not the
            // row id.
            override fun onChildClick(parent: ExpandableListView, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                showDialog(groupPosition, childPosition)
                return true
            }
        })
    }

    /**
     * Maps a clicked row to its action by position: groupPos indexes `group` and childPos indexes
     * the matching array in `child`, e.g. (10, 3) is "Gender picker" and opens GenderPicker. If
     * the fragment has no activity, activity?.run skips everything. In every group except 10, an
     * unmatched childPos falls through and does nothing; group 10's else branch throws
     * IllegalArgumentException.
     */
    private fun showDialog(groupPos: Int, childPos: Int) {
        activity?.run {
            when (groupPos) {
                0 -> when (childPos) {
                    0 -> {
                        // Unlike the other rows, this calls showAddPlaylistDialog with the literal
                        // title "title" and null for both other arguments.
                        showAddPlaylistDialog("title", null, null)
                    }
                    1 -> {
                        // this@run is the host activity, used as the dialog's context.
                        RatingDialog(this@run, ratingManager).build().show()
                    }
                    2 -> {
                        // ConfirmDialog is reused by many rows; the string passed to setStyle
                        // picks which variant is shown, so each style string here must match one
                        // the dialog accepts.
                        ConfirmDialog().apply {
                            setStyle("CONFIRM_LOGOUT")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    3 -> {
                        APIFailDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                1 -> when (childPos) {
                    // Sent with a Bundle whose KEY_ARGS_MESSAGE holds a sample server message;
                    // rows 2 and 3 send other event numbers with no arguments.
                    0 -> dialogManager.sendEvent(9, Bundle().apply {
                        putString("KEY_ARGS_MESSAGE", "error message from server")
                    })
                    1 -> {
                        GuestLimitDialog().apply {
                            setMessage("message from server")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    2 -> dialogManager.sendEvent(12)
                    3 -> dialogManager.sendEvent(10)
                    4 -> AccountSuspendTwoButtonDialog().apply {
                        // The empty callback means a button press runs no extra code from this
                        // screen.
                        setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        setMessage("Suspend message Suspend message Suspend message Suspend")
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    5 -> AccountSuspendOneButtonDialog().apply {
                        setMessage("Suspend message Suspend message Suspend message Suspend")
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    6 -> CreditCardExpiryTwoButtonDialog().apply {
                        setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        setMessage("Suspend message Suspend message Suspend message Suspend")
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                }
                2 -> when (childPos) {
                    0 -> {
                        dialogManager.sendEvent(2)
                    }
                    1 -> {
                        PendingDownloadDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    2 -> {
                        ConfirmDialog().apply {
                            setStyle("DELETE_ALL_SONG")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    3 -> {
                        ConfirmDialog().apply {
                            setStyle("CHANGE_STORAGE")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                3 -> when (childPos) {
                    0 -> {
                        ConfirmDialog().apply {
                            setStyle("REACTIVE_NAVIGATION_GUIDE")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> FirstAudioDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    2 -> FirstVideoDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    3 -> {
                        LyricSnapDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                4 -> when (childPos) {
                    0 -> {
                        PermissionDeniedDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> {
                        PermissionRationaleDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    2 -> {
                        PermissionNeverAskDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                5 -> when (childPos) {
                    0 -> IabErrorDialog().apply {
                        // Both IAB rows use the same dialog and differ only in the string resource
                        // shown as the message.
                        setMessage(this@DebugUIFragment.getString(R.string.billing_payment_fail_already_subscribed))
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    1 -> IabErrorDialog().apply {
                        setMessage(this@DebugUIFragment.getString(R.string.billing_payment_api_failed))
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    2 -> ConfirmDialog().apply {
                        setStyle("LOGIN_DIFFERENT_ACCOUNT")
                    }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                }
                6 -> when (childPos) {
                    // Both rows start UpdateActivity; the flag is true for the "Force upgrade" row
                    // and false for "Optional upgrade".
                    0 -> UpdateActivity.start(this@DebugUIFragment.context, true)
                    1 -> UpdateActivity.start(this@DebugUIFragment.context, false)
                }
                // Group 7 has one child, "Rating", and this branch ignores childPos, sending event
                // 3 for any child in the group.
                7 -> dialogManager.sendEvent(3)
                8 -> when (childPos) {
                    0 -> {
                        FinishRunDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                9 -> when (childPos) {
                    0 -> {
                        VideoPlayerErrorDialog().apply {
                            setMessage("error message from server")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> {
                        VideoPlayerErrorDialog().apply {
                            setMessage(this@DebugUIFragment.getString(R.string.dialog_download_lost_network))
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                10 -> when (childPos) {
                    0 -> {
                        DeleteUserPlaylistDialog().apply {
                            // The two delete rows differ only in the setShared value; both turn
                            // the checkbox on.
                            setShared(true)
                            setShowCheckbox(true)
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> {
                        DeleteUserPlaylistDialog().apply {
                            setShared(false)
                            setShowCheckbox(true)
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    2 -> {
                        ShareWithoutAvatarDialog().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    3 -> {
                        GenderPicker().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    4 -> {
                        ConfirmDialog().apply {
                            setStyle("SENSITIVE_NICKNAME")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    5 -> {
                        ConfirmDialog().apply {
                            setStyle("SENSITIVE_PLAYLIST")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    6 -> {
                        ConfirmDialog().apply {
                            setStyle("NAME_LIMIT")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    7 -> {
                        ConfirmDialog().apply {
                            setStyle("DESC_LIMIT")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    // Row 8 is the last of the nine labels in group 10; any higher index reaches
                    // the else branch below and throws.
                    8 -> {
                        ConfirmDialog().apply {
                            setStyle("ONLINE_REQUIRED")
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    else -> throw IllegalArgumentException("not support")
                }
                11 -> when (childPos) {
                    0 -> {
                        UpgradeDialog().apply {
                            setTitle("Upgrade title")
                            setMessage("Upgrade message")
                            // The two upgrade rows differ in title and in the TopBanner value,
                            // Default versus FamilyPlan.
                            setTopBanner(UpgradeDialog.TopBanner.Default)
                            setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> {
                        UpgradeDialog().apply {
                            setTitle("Upgrade title(Family Plan Retention)")
                            setMessage("Upgrade message")
                            setTopBanner(UpgradeDialog.TopBanner.FamilyPlan)
                            setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
                12 -> when (childPos) {
                    0 -> {
                        // The CSL rows cover activation, activated and offline activation; each is
                        // given a no-op callback where a callback is set.
                        FamilyPlanActivationFragment().apply {
                            setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    1 -> {
                        FamilyPlanActivatedFragment().show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                    2 -> {
                        FamilyPlanOfflineActivationDialog().apply {
                            setMessage(this@DebugUIFragment.getString(R.string.csl_dialog_family_plan_activation_offline_message))
                            setCallback(MaterialDialog.SingleButtonCallback { _, _ -> })
                        }.show(this@DebugUIFragment.activity?.supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Supplies rows directly from the companion arrays: group titles from `group`, child titles
     * from `child`, and counts from their sizes. getGroup and getChild return 0; the views do not
     * read them.
     */
    private inner class ExpandableAdapter(context: Context) : BaseExpandableListAdapter() {

        /**
         * Created once from the activity context passed in onViewCreated and reused for every row
         * inflation.
         */
        private val mLayoutInflater = LayoutInflater.from(context)

        override fun getGroup(groupPosition: Int): Int {
            return 0
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Int {
            return 0
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            // Packs both positions into one id, e.g. group 10 child 8 gives 10*100+8 = 1008. Ids
            // stay unique while every group has fewer than 100 children; the largest group here
            // has 9.
            return (groupPosition * 100 + childPosition).toLong()
        }

        /**
         * Returning true is consistent because ids come from positions and the shown code never
         * changes the label arrays at runtime.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        /**
         * Inflates a row only when no recycled view is offered, and stores a ViewHolder in its
         * tag. A recycled view gets its holder back from the tag, so every convertView passed here
         * must have been created by this method.
         */
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                view = mLayoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
                holder = ViewHolder()
                holder.textView = view.findViewById(android.R.id.text1)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            holder.textView!!.text = group[groupPosition]
            return view
        }

        /**
         * Uses the same holder reuse as getGroupView, with a different platform layout and the
         * label taken from child[groupPosition][childPosition].
         */
        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                view = mLayoutInflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
                holder = ViewHolder()
                holder.textView = view.findViewById(android.R.id.text1)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            holder.textView!!.text = child[groupPosition][childPosition]
            return view
        }

        /**
         * Child rows report themselves as selectable, so they can be clicked and reach the
         * listener set in onActivityCreated.
         */
        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        override fun getGroupCount(): Int {
            return group.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            // Expects `child` to have an entry for every group index; the two arrays are paired by
            // position, with 13 entries each.
            return child[groupPosition].size
        }

        /**
         * Caches the row's single TextView so recycled views skip findViewById.
         */
        private inner class ViewHolder {
            var textView: TextView? = null
        }
    }

    companion object {

        /**
         * The index of each title is the groupPos value that showDialog switches on, so order
         * matters.
         */
        val group = arrayOf("General", "Checkout error", "Download", "Tutorial", "Runtime permission", "User account", "Splash Ads", "Therapy", "Running", "Video", "Share playlist", "Upgrade", "CSL")
        /**
         * child[i] holds the row labels under group[i], in the childPos order showDialog expects.
         * A label added without a matching branch gives a row that does nothing, or one that
         * throws in group 10.
         */
        val child = arrayOf(
                arrayOf("Add/Edit playlist", "Rating", "Logout", "API fail")
                , arrayOf("Generic", "Guest limit", "Invalid system time", "Account need upgrade", "Suspend(parent)", "Suspend(child)", "Credit card Expired")
                , arrayOf("File broken", "Pending alert", "Delete all song", "Change storage")
                , arrayOf("Reset", "Audio player", "Video player", "Lyricsnap")
                , arrayOf("Permission deny", "Permission rational", "Permission never ask")
                , arrayOf("IAB already subscribe", "IAB API fail", "Change account")
                , arrayOf("Force upgrade", "Optional upgrade")
                , arrayOf("Rating")
                , arrayOf("Finish")
                , arrayOf("Player error", "No connection")
                , arrayOf("Delete user playlist (Shared)", "Delete user playlist", "Share alert", "Gender picker", "Sensitive nickname", "Sensitive playlist", "Playlist Name limit", "Playlist desc limit", "Edit user need online")
                , arrayOf("Upgrade", "Upgrade(Retention flow)")
                , arrayOf("Family Plan activation", "Family Plan activated", "Family Plan activation(Offline)")
        )
    }
}
