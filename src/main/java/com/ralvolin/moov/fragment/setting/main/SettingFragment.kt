/*
 * Builds the settings screen. It inflates one fixed layout of list rows and header views, sends
 * each click to SettingViewModel, and redraws the screen from LiveData emitted by SettingViewModel
 * and AccountViewModel. Control runs in a loop. A click either posts straight onto a view-model
 * LiveData (dialogEvent, goToEvent) or calls a do* method on the model. The observers registered
 * in onCreate then turn the emitted values into dialogs, navigation, toasts, locale changes, or
 * text and visibility updates. The scroll offset is kept in settingModel.scrollPosition so the
 * list can return to the same place when its view is rebuilt.
 */
package com.ralvolin.moov.fragment.setting.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.account.AccountViewModel
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.tag
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity
import com.ralvolin.moov.job.WorkManagerHelper
import com.squareup.picasso.NetworkPolicy
import hk.norrezo.dialog.ConfirmDialog
import java.util.Locale
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class SettingFragment : BaseFragment() {
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Used only in the AccountSuspend dialog branch, to read the current user's messageTemplate.
     */
    @Inject
    lateinit var rxBus: RxBus
    /**
     * Receives the numeric dialog events sent by the AccountSuspend and family plan branches of
     * dialog().
     */
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var appHolder: AppHolder

    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...). It outlives the fragment's
     * view, which is what lets scrollPosition be restored in onViewCreated.
     */
    private lateinit var settingModel: SettingViewModel
    /**
     * Also scoped to this fragment, so it is a separate instance from any AccountViewModel held by
     * the activity or by other fragments.
     */
    private lateinit var accountModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both models must be assigned here, before any observer below touches them; they are
        // lateinit and every handler reads them.
        settingModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java)
        accountModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)

        // Event-style streams: each emission becomes a one-off effect (navigation, dialog, toast,
        // locale switch), not a persistent piece of UI state.
        settingModel.actionEvent.observe(this, Observer { action(it) })
        settingModel.goToEvent.observe(this, Observer { goTo(it) })
        settingModel.dialogEvent.observe(this, Observer { dialog(it) })
        settingModel.language.observe(this, Observer { language(it) })
        settingModel.toastEvent.observe(this, Observer { onToast(it) })
        // status 0 means loading is in progress
        settingModel.loadStatus.observe(this, Observer { loading(it == 0) })

        // Title and subtitle streams carry string resource ids. Each handler ignores null, so a
        // row keeps its current text until a real id arrives.
        settingModel.titleOfToolbar.observe(this, Observer { titleOfToolbar(it) })
        settingModel.titleOfRedeemButton.observe(this, Observer { titleOfRedeem(it) })
        settingModel.titleOfStreamQuality.observe(this, Observer { titleOfStreamQuality(it) })
        settingModel.subtitleOfStreamQuality.observe(this, Observer { subtitleOfStreamQuality(it) })
        settingModel.titleOfDownloadQuality.observe(this, Observer { titleOfDownloadQuality(it) })
        settingModel.subtitleOfDownloadQuality.observe(this, Observer { subtitleOfDownloadQuality(it) })
        settingModel.titleOfVideoQuality.observe(this, Observer { titleOfVideoQuality(it) })
        settingModel.subtitleOfVideoQuality.observe(this, Observer { subtitleOfVideoQuality(it) })
        settingModel.titleOfBeatRunner.observe(this, Observer { titleOfBeatRunner(it) })
        settingModel.titleOfFamilyPlan.observe(this, Observer { titleOfFamilyPlan(it) })
        settingModel.titleOfLanguage.observe(this, Observer { titleOfLanguage(it) })
        settingModel.subtitleOfLanguage.observe(this, Observer { subtitleOfLanguage(it) })
        settingModel.titleOfCollectionMigration.observe(this, Observer { titleOfCollectionMigration(it) })
        settingModel.subtitleOfCollectionMigration.observe(this, Observer { subtitleOfCollectionMigration(it) })
        settingModel.titleOfDiskSpaceManagement.observe(this, Observer { titleOfDiskSpaceManagement(it) })
        settingModel.titleOfManageLoggedInDevice.observe(this, Observer { titleOfManageLoggedInDevice(it) })
        settingModel.titleOfPlanOverview.observe(this, Observer { titleOfPlanOverview(it) })
        settingModel.titleOfUpdateServicePlan.observe(this, Observer { titleOfUpdateServicePlan(it) })
        settingModel.subtitleOfUpdateServicePlan.observe(this, Observer { subtitleOfUpdateServicePlan(it) })
        settingModel.titleOfHelp.observe(this, Observer { titleOfHelp(it) })
        settingModel.titleOfLogout.observe(this, Observer { titleOfLogout(it) })

        // Account streams drive the header (name, id, status, expiry, photo, upgrade and redeem
        // buttons) and decide which optional setting rows are shown.
        accountModel.displayName.observe(this, Observer { displayNameOfUser(it) })
        accountModel.isShowDisplayName.observe(this, Observer { isShowDisplayNameOfUser(it) })
        accountModel.userId.observe(this, Observer { userId(it) })
        accountModel.isShowUserId.observe(this, Observer { isShowUserId(it) })
        accountModel.isShowUserStatus.observe(this, Observer { isStatusOfUserVisible(it) })
        accountModel.status.observe(this, Observer { statusOfUser(it) })
        accountModel.isShowExpiryDate.observe(this, Observer { isShowExpiryDate(it) })
        accountModel.expiryDate.observe(this, Observer { expiryDateOfUser(it) })
        accountModel.userImage.observe(this, Observer { imageOfUser(it) })
        accountModel.isShowUpgradeText.observe(this, Observer { isUpgradeButtonVisible(it) })
        accountModel.upgradeText.observe(this, Observer { titleOfUpgradeButton(it) })
        accountModel.isSupportRedeem.observe(this, Observer { isRedeemButtonVisible(it) })
        accountModel.isSupportCollectionMigration.observe(this, Observer { isCollectionMigrationButtonVisible(it) })
        accountModel.isSupportUpdateServicePlan.observe(this, Observer { isShowUpdatePlanOption(it) })
        // The comparison with true maps a null value to false, so an unset flag hides the family
        // plan and plan detail rows rather than being passed on as null.
        accountModel.isSupportShowFamilyPlanInvitation.observe(this, Observer { isFamilyPlanSettingVisible(it == true) })
        accountModel.isSupportShowPlanDetail.observe(this, Observer { isPlanDetailSettingVisible(it == true) })
        accountModel.isSupportEditUser.observe(this, Observer { isShowEditUser(it) })
        accountModel.isShowCamera.observe(this, Observer { isShowCamera(it) })
        accountModel.isShowManageLoggedInDevice.observe(this, Observer { isShowManageLoggedInDeviceButton(it) })
        accountModel.isSupportLogout.observe(this, Observer { isShowLogoutButton(it) })
        accountModel.metadataOfUpdatePaymentMethod.observe(this, Observer { onSetupUpdatePaymentMethodButton(it) })
    }

    /**
     * Handles only Upgrade and Logout. Any other Action value is ignored.
     */
    private fun action(action: SettingViewModel.Action) {
        if (action == SettingViewModel.Action.Upgrade) {
            navigation.upgrade()
        } else if (action == SettingViewModel.Action.Logout) {
            // Logout is forwarded only when the host is a BaseActivity; under any other host the
            // action does nothing.
            if (activity is BaseActivity) {
                (activity as BaseActivity?)?.logout()
            }
        }
    }

    /**
     * Turns a DialogEvent into the matching dialog. It returns at once when the fragment has no
     * activity, and a null event falls through to the empty else branch.
     */
    private fun dialog(event: SettingViewModel.DialogEvent?) {
        val hostActivity = activity?: return
        when (event) {
            SettingViewModel.DialogEvent.OnlineRequired -> {
                val dialog = ConfirmDialog()
                // ConfirmDialog picks its look by a string style key; this branch sets no
                // callbacks, so it only informs the user.
                dialog.setStyle("ONLINE_REQUIRED")
                dialog.show(activity?.supportFragmentManager)
            }

            is SettingViewModel.DialogEvent.OneButton -> {
                val builder = DialogUtils.createOneButtonDialog(hostActivity).content(event.resId)
                showDialog(builder)
            }

            SettingViewModel.DialogEvent.Logout -> {
                val dialog = ConfirmDialog()
                dialog.setStyle("CONFIRM_LOGOUT")
                // Only the positive button runs logout(). Dismissing the dialog leaves the session
                // untouched, which is why the logout row click merely posts this event.
                dialog.setPositiveCallback(MaterialDialog.SingleButtonCallback { _, _ -> logout() })
                dialog.show(activity?.supportFragmentManager)
            }

            SettingViewModel.DialogEvent.AccountSuspend -> {
                // dialog event ids understood by DialogManager
                val event: Int? = when (sessionManager.user?.messageTemplate) {
                    "suspend1btn" -> 54
                    "suspend2btn" -> 53
                    else -> null
                }
                // The id is sent only when the template matched one of the two known values.
                event?.let { dialogManager.sendEvent(it) }
            }

            SettingViewModel.DialogEvent.StreamQuality -> {
                val dialog = StreamQualityDialog()
                // Each quality or language dialog is shown under its own tag in the activity's
                // fragment manager, so the four kinds stay distinguishable there.
                dialog.show(hostActivity.supportFragmentManager, "STREAM")
            }

            SettingViewModel.DialogEvent.DownloadQuality -> {
                val dialog = DownloadQualityDialog()
                dialog.show(hostActivity.supportFragmentManager, "DOWNLOAD")
            }

            SettingViewModel.DialogEvent.VideoQuality -> {
                val dialog = VideoQualityDialog()
                dialog.show(hostActivity.supportFragmentManager, "VIDEO")
            }

            SettingViewModel.DialogEvent.Language -> {
                val dialog = LanguageDialog()
                dialog.show(hostActivity.supportFragmentManager, "LANGUAGE")
            }

            SettingViewModel.DialogEvent.FamilyPlanActivated -> {
                // Family plan outcomes are not shown here; they are passed to dialogManager as
                // fixed event ids.
                dialogManager.sendEvent(302)
            }

            SettingViewModel.DialogEvent.FamilyPlanActivation -> {
                dialogManager.sendEvent(300)
            }
            else -> {
            }
        }
    }

    /**
     * Routes a GoTo value to its screen. Native pages go through navigation or an activity start;
     * web pages go through navigation.goToWeb, either with a bare URL or with a Bundle holding the
     * URL and a third-party-cookie flag.
     */
    private fun goTo(destination: SettingViewModel.GoTo) {
        when (destination) {
            SettingViewModel.GoTo.DiskSpaceManagementPage -> navigation.goToDiskManagement()
            SettingViewModel.GoTo.RunningSettingPage -> navigation.goToRunSetting()
            SettingViewModel.GoTo.HelpPage -> navigation.goToHelp()
            SettingViewModel.GoTo.EditProfilePage -> {
                // The activity start needs a host. If the fragment is detached the request is
                // dropped.
                activity?.let { context ->
                    EditProfileActivity.start(context)
                }
            }
            is SettingViewModel.GoTo.RedeemPage -> navigation.goToWeb(destination.url)
            SettingViewModel.GoTo.ManageDevicePage -> {
                activity?.let { context ->
                    DeviceMappingActivity.start(context, true)
                }
            }
            is SettingViewModel.GoTo.CollectionMigrationPage -> navigation.goToWeb(destination.url)
            SettingViewModel.GoTo.FamilyPlanOverviewPage -> {
                // The URL is read from accountModel at the moment of navigation, not when the
                // event was created, so it reflects the latest account data.
                navigation.goToWeb(Bundle().apply {
                    putString("KEY_ARGS_URL", getFamilyPlanSettingUrl())
                    putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                })
            }
            SettingViewModel.GoTo.PlanDetailPage -> {
                navigation.goToWeb(Bundle().apply {
                    putString("KEY_ARGS_URL", getSubOnSubPlanDetailUrl())
                    putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                })
            }
            is SettingViewModel.GoTo.ChangePaymentMethodPage -> {
                // Unlike the two pages above, the payment method page carries its own cookie flag
                // instead of always enabling third-party cookies.
                navigation.goToWeb(Bundle().apply {
                    putString("KEY_ARGS_URL", destination.url)
                    putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", destination.enableThirdPartyCookie)
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every setting row shares one list-item layout with the ids view_list_item_image,
        // view_list_item_text1 and view_list_item_text2. Here only the icons are fixed; the titles
        // and subtitles arrive later from the view model observers.
        requireView().findViewById<View>(R.id.audio_quality).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_audio)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.download_quality).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_download)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.video_quality).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_video)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.family_plan).let { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.ic_ico_setting_family_android)
            }
        }

        requireView().findViewById<View>(R.id.beat_runner).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_running)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.language).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_language)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.collection_migration).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_restore)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.disk_space_management).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_disk)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.manage_logged_in_device).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_device)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.plan_overview).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.ic_ico_setting_subscription_detail_android)
            }
        }

        requireView().findViewById<View>(R.id.update_plan).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.ic_ico_setting_update_plan_csl_android)
            }
        }

        // This row gets no icon here. onSetupUpdatePaymentMethodButton sets its icon, title and
        // visibility together from ButtonMetadata.
        requireView().findViewById<View>(R.id.update_payment_method).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<View>(R.id.help).also { view ->
            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).run {
                setImageResource(R.drawable.ico_setting_help)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        requireView().findViewById<ToolbarView>(R.id.toolbar).let {
            // Style 1 is used when this fragment is the root fragment and style 0 otherwise; the
            // toolbar is then handed to the base class setup.
            it.setStyle(if (isRootFragment()) 1 else 0)
            setup(it)
        }

        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<AppCompatImageView>(R.id.edit_user).setOnClickListener { editUserInfo() }
            header.findViewById<AppCompatImageView>(R.id.camera).setOnClickListener { editUserInfo() }
        }

        requireView().findViewById<FrameLayout>(R.id.upgrade_container).also { button ->
            button.setOnClickListener { doUpgrade() }
        }

        requireView().findViewById<FrameLayout>(R.id.redeem_container).also { button ->
            button.setOnClickListener { redeem() }
        }


        // Click wiring. Some rows post a fixed event straight onto a view-model LiveData; others
        // call a do* method and leave it to the view model to decide what happens next.
        requireView().findViewById<View>(R.id.audio_quality).also { button ->
            button.setOnClickListener { changeStreamQuality() }
        }

        requireView().findViewById<View>(R.id.download_quality).also { button ->
            button.setOnClickListener { changeDownloadQuality() }
        }

        requireView().findViewById<View>(R.id.video_quality).also { button ->
            button.setOnClickListener { changeVideoQuality() }
        }

        requireView().findViewById<View>(R.id.family_plan).also { button ->
            button.setOnClickListener { showFamilyPlanSetting() }
        }

        requireView().findViewById<View>(R.id.plan_overview).also { button ->
            button.setOnClickListener { showSubOnSubPlanDetail() }
        }

        requireView().findViewById<View>(R.id.beat_runner).also { button ->
            button.setOnClickListener { showRunningSettings() }
        }

        requireView().findViewById<View>(R.id.language).also { button ->
            button.setOnClickListener { changeLanguage() }
        }

        requireView().findViewById<View>(R.id.disk_space_management).also { button ->
            button.setOnClickListener { goToDiskSpaceManagement() }
        }

        requireView().findViewById<View>(R.id.manage_logged_in_device).also { button ->
            button.setOnClickListener { goToManageDevice() }
        }

        requireView().findViewById<View>(R.id.update_plan).also { button ->
            button.setOnClickListener { checkIsNeedToChangePlan() }
        }

        requireView().findViewById<View>(R.id.update_payment_method).also { button ->
            button.setOnClickListener { goToChangePaymentMethod() }
        }

        requireView().findViewById<View>(R.id.help).also { button ->
            button.setOnClickListener { goToHelp() }
        }

        // The click target is the inner logout_container. That is also the view that
        // isShowLogoutButton hides, so a hidden button cannot be tapped.
        requireView().findViewById<View>(R.id.logout).also { logoutView ->
            logoutView.findViewById<FrameLayout>(R.id.logout_container).also { button ->
                button.setOnClickListener { doLogout() }
            }
        }

        requireView().findViewById<View>(R.id.collection_migration).also { button ->
            button.setOnClickListener { goToMyCollectionMigration() }
        }

        // Each scroll change posts the new offset, so the model always holds the latest position.
        // postValue defers the write to the main thread's next loop.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { _: NestedScrollView?, x: Int, y: Int, _: Int, _: Int -> settingModel.scrollPosition.postValue(SettingViewModel.ScrollPosition(x, y)) }
        // When the view is rebuilt while settingModel survives, the saved offset is reapplied. For
        // example, a user who left at y = 480 comes back to scrollTo(0, 480). On a first visit the
        // value is null and nothing happens.
        settingModel.scrollPosition.value?.let {
            requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(it.x, it.y)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        key("SETTING", "")

        // The screen name joins the Chinese and English menu strings into one label.
        AnalyticsApp.instance.setScreenName(this.fragmentIndex, getString(R.string.menu_setting_chi) + getString(R.string.menu_setting_eng))

        WorkManagerHelper.enqueueAutoLoginWorker(true, "setting")
        // Posting null sends no data; the call only triggers an emission on refreshSetting each
        // time the activity is created.
        settingModel.refreshSetting.postValue(null)
    }

    /**
     * Switches the activity's resource locale. true selects English; false or null selects zh-HK.
     * For example, isEnglish = null gives Locale("zh", "HK").
     */
    private fun language(isEnglish: Boolean?) {
        val hostActivity = activity?: return

        val resources = hostActivity.resources
        val configuration = resources.configuration

        if (isEnglish == true) {
            // The configuration is updated only when the locale actually differs, so repeated
            // emissions of the same value cause no resource reload.
            if (configuration.locale != Locale.ENGLISH) {
                configuration.locale = Locale.ENGLISH
                val displayMetrics = hostActivity.resources.displayMetrics
                hostActivity.resources.updateConfiguration(configuration, displayMetrics)
            }
        } else {
            if (configuration.locale != Locale("zh", "HK")) {
                configuration.locale = Locale("zh", "HK")
                val displayMetrics = hostActivity.resources.displayMetrics
                hostActivity.resources.updateConfiguration(configuration, displayMetrics)
            }
        }
    }

    /**
     * A Res toast shows its resource id. A Message toast is shown only when its text is non-empty.
     * Any other Toast subtype is ignored.
     */
    private fun onToast(toast: SettingViewModel.Toast) {
        if (toast is SettingViewModel.Toast.Res) {
            Toast.makeText(context, toast.id, Toast.LENGTH_LONG).show()
        } else if (toast is SettingViewModel.Toast.Message) {
            if (toast.content.isEmpty()) {
                return;
            }

            Toast.makeText(context, toast.content, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Besides the base class's loading handling, it shows block_view while loading is in progress
     * and removes it from layout otherwise.
     */
    override fun loading(isShown: Boolean) {
        super.loading(isShown)

        requireView().findViewById<View>(R.id.block_view).also { view ->
            view.visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null id leaves the current toolbar title in place.
     */
    private fun titleOfToolbar(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(titleId)
        }
    }

    /**
     * The redeem label sits inside the header's redeem_container, whose visibility is controlled
     * separately by isRedeemButtonVisible.
     */
    private fun titleOfRedeem(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.header).also { header ->
                header.findViewById<FrameLayout>(R.id.redeem_container).also { layout ->
                    layout.findViewById<TextView>(R.id.redeem_text).setText(titleId)
                }
            }
        }
    }

    /**
     * Within a setting row, text1 holds the title and text2 the subtitle. Every title and subtitle
     * helper below follows this split and skips null ids.
     */
    private fun titleOfStreamQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.audio_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfStreamQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.audio_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfDownloadQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.download_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfDownloadQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.download_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfVideoQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.video_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfVideoQuality(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.video_quality).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfBeatRunner(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.beat_runner).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfFamilyPlan(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.family_plan).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfLanguage(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.language).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfLanguage(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.language).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfCollectionMigration(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.collection_migration).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfCollectionMigration(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.collection_migration).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfDiskSpaceManagement(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.disk_space_management).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfManageLoggedInDevice(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.manage_logged_in_device).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfPlanOverview(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.plan_overview).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfUpdateServicePlan(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.update_plan).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun subtitleOfUpdateServicePlan(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.update_plan).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text2).setText(titleId)
            }
        }
    }

    private fun titleOfHelp(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.help).also { view ->
                view.findViewById<TextView>(R.id.view_list_item_text1).setText(titleId)
            }
        }
    }

    private fun titleOfLogout(titleId: Int?) {
        if (titleId != null) {
            requireView().findViewById<View>(R.id.logout).also { logoutView ->
                logoutView.findViewById<TextView>(R.id.logout_text).setText(titleId)
            }
        }
    }

    /**
     * Accepts either literal text or a string resource id. Any other Content subtype leaves the
     * name unchanged.
     */
    private fun displayNameOfUser(content: AccountViewModel.Content) {
        if (content is AccountViewModel.Content.Text) {
            requireView().findViewById<View>(R.id.header).also { header ->
                header.findViewById<TextView>(R.id.display_name).also { textView ->
                    textView.text = content.text
                }
            }
        } else if (content is AccountViewModel.Content.Res) {
            requireView().findViewById<View>(R.id.header).also { header ->
                header.findViewById<TextView>(R.id.display_name).also { textView ->
                    textView.setText(content.id)
                }
            }
        }
    }

    /**
     * A null flag counts as false, so the name is removed from layout (GONE) until the model says
     * to show it.
     */
    private fun isShowDisplayNameOfUser(show: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.display_name).also { textView ->
                textView.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }
    }

    private fun isShowUserId(show: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.user_id).also { textView ->
                textView.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A null value is passed on to setText, which leaves the user id field empty.
     */
    private fun userId(s: String?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.user_id).also { textView ->
                textView.text = s
            }
        }
    }

    private fun isStatusOfUserVisible(show: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.user_status).also { textView ->
                textView.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }
    }

    private fun statusOfUser(s: String?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.user_status).also { textView ->
                textView.text = s
            }
        }
    }

    /**
     * The edit and camera icons are toggled separately, although both open the same editing flow
     * when tapped.
     */
    private fun isShowEditUser(show: Boolean?) {
        requireView().findViewById<AppCompatImageView>(R.id.edit_user).also { view ->
            view.visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }

    private fun isShowCamera(show: Boolean?) {
        requireView().findViewById<AppCompatImageView>(R.id.camera).also { view ->
            view.visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }

    private fun isShowManageLoggedInDeviceButton(show: Boolean?) {
        requireView().findViewById<View>(R.id.manage_logged_in_device).also { view ->
            view.visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the other toggles, which use GONE, a hidden logout button becomes INVISIBLE and keeps
     * its space in the layout.
     */
    private fun isShowLogoutButton(show: Boolean?) {
        requireView().findViewById<FrameLayout>(R.id.logout_container).also { button ->
            button.visibility = if (show == true) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * A single metadata object sets the row's visibility, icon and title at once, so all three
     * always change together.
     */
    private fun onSetupUpdatePaymentMethodButton(buttonMetadata: AccountViewModel.ButtonMetadata) {
        requireView().findViewById<View>(R.id.update_payment_method).also { view ->
            view.visibility = if (buttonMetadata.isVisible) View.VISIBLE else View.GONE

            view.findViewById<AppCompatImageView>(R.id.view_list_item_image).also { imageView ->
                imageView.setImageResource(buttonMetadata.iconResId)
            }

            view.findViewById<TextView>(R.id.view_list_item_text1).also { textView ->
                textView.setText(buttonMetadata.titleResId)
            }
        }
    }

    private fun isShowExpiryDate(show: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.expiry_date).also { textView ->
                textView.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }
    }

    private fun expiryDateOfUser(s: String?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<TextView>(R.id.expiry_date).also { textView ->
                textView.text = s
            }
        }
    }

    /**
     * Loads the profile photo, cropped to a circle, into the header. A null or empty value shows
     * the placeholder directly. When online, NetworkPolicy.NO_CACHE makes Picasso skip its disk
     * cache so a changed photo is fetched fresh. When offline, a cached copy may be used. Any
     * exception thrown while starting the load is printed and leaves the current image as it is.
     */
    private fun imageOfUser(s: String?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<AppCompatImageView>(R.id.user_image).also { imageView ->
                try {
                    if (TextUtils.isEmpty(s)) {
                        imageView.setImageResource(R.drawable.placeholder_artist_dark)
                    } else {
                        if (accountModel.isOnline) {
                            picasso
                                    .load(s)
                                    .placeholder(R.drawable.placeholder_artist_dark)
                                    .transform(CropCircleTransformation())
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .into(imageView)
                        } else {
                            picasso
                                    .load(s)
                                    .placeholder(R.drawable.placeholder_artist_dark)
                                    .transform(CropCircleTransformation())
                                    .into(imageView)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Null is treated as false, so the upgrade button stays out of layout until the model says
     * otherwise.
     */
    private fun isUpgradeButtonVisible(show: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<FrameLayout>(R.id.upgrade_container).also { layout ->
                layout.visibility = if (show == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Same Text or Res split as the display name, applied to the upgrade button's label.
     */
    private fun titleOfUpgradeButton(content: AccountViewModel.Content) {
        if (content is AccountViewModel.Content.Text) {
            requireView().findViewById<View>(R.id.header).also { header ->
                header.findViewById<TextView>(R.id.upgrade_text).also { textView ->
                    textView.text = content.text
                }
            }
        } else if (content is AccountViewModel.Content.Res) {
            requireView().findViewById<View>(R.id.header).also { header ->
                header.findViewById<TextView>(R.id.upgrade_text).also { textView ->
                    textView.setText(content.id)
                }
            }
        }
    }


    private fun isRedeemButtonVisible(b: Boolean?) {
        requireView().findViewById<View>(R.id.header).also { header ->
            header.findViewById<FrameLayout>(R.id.redeem_container).also { layout ->
                layout.visibility = if (b == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Here a null value leaves the row's visibility unchanged, whereas most other toggles hide
     * their view on null.
     */
    private fun isCollectionMigrationButtonVisible(showButton: Boolean?) {
        if (showButton != null) {
            val visibility = if (showButton) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.collection_migration).also { view ->
                view.visibility = visibility
            }
        }
    }

    private fun isShowUpdatePlanOption(show: Boolean?) {
        requireView().findViewById<View>(R.id.update_plan).also { view ->
            view.visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Takes a non-null Boolean because the observer has already turned null into false.
     */
    private fun isFamilyPlanSettingVisible(show: Boolean) {
        requireView().findViewById<View>(R.id.family_plan).also { view ->
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun isPlanDetailSettingVisible(show: Boolean) {
        requireView().findViewById<View>(R.id.plan_overview).also { view ->
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The view model decides whether a plan change is needed and answers through its event
     * streams.
     */
    private fun checkIsNeedToChangePlan() {
        settingModel.doCheckIsNeedToChangePlan()
    }

    private fun showFamilyPlanSetting() {
        settingModel.doShowFamilyPlanSetting()
    }

    private fun showSubOnSubPlanDetail() {
        settingModel.doShowSubOnSubPlanDetail()
    }

    /**
     * A non-empty invitation URL is tagged with Tag.FamilyPlanSetting through the tag extension.
     * An empty URL is returned as "" without a tag.
     */
    private fun getFamilyPlanSettingUrl(): String {
        val url = accountModel.familyPlanInvitationUrl
        return if (url.isNotEmpty()) {
            url.tag(Tag.FamilyPlanSetting)
        } else {
            url
        }
    }

    /**
     * Same rule as the family plan URL, using Tag.SubOnSubPlanDetail. For example, "" stays "",
     * and any non-empty URL gets the tag.
     */
    private fun getSubOnSubPlanDetailUrl(): String {
        val url = accountModel.planDetailUrl
        return if (url.isNotEmpty()) {
            url.tag(Tag.SubOnSubPlanDetail)
        } else {
            url
        }
    }

    /**
     * These four clicks skip any view-model logic. They post the DialogEvent directly, and the
     * dialogEvent observer passes it to dialog() on the next main-thread loop.
     */
    private fun changeStreamQuality() {
        settingModel.dialogEvent.postValue(SettingViewModel.DialogEvent.StreamQuality)
    }

    private fun changeDownloadQuality() {
        settingModel.dialogEvent.postValue(SettingViewModel.DialogEvent.DownloadQuality)
    }

    private fun changeVideoQuality() {
        settingModel.dialogEvent.postValue(SettingViewModel.DialogEvent.VideoQuality)
    }

    private fun changeLanguage() {
        settingModel.dialogEvent.postValue(SettingViewModel.DialogEvent.Language)
    }

    /**
     * These navigation clicks post a fixed GoTo straight onto goToEvent, which the goTo observer
     * then routes.
     */
    private fun goToDiskSpaceManagement() {
        settingModel.goToEvent.postValue(SettingViewModel.GoTo.DiskSpaceManagementPage)
    }

    private fun showRunningSettings() {
        settingModel.goToEvent.postValue(SettingViewModel.GoTo.RunningSettingPage)
    }

    private fun goToHelp() {
        settingModel.goToEvent.postValue(SettingViewModel.GoTo.HelpPage)
    }

    /**
     * These clicks call do* methods; the view model chooses which GoTo, DialogEvent or Action to
     * emit, such as an online-required dialog instead of navigation.
     */
    private fun editUserInfo() {
        settingModel.doEditUserInfo()
    }

    private fun goToManageDevice() {
        settingModel.doManageDevice()
    }

    private fun goToMyCollectionMigration() {
        settingModel.doGoToMyCollectionMigration()
    }

    /**
     * Tapping logout only asks for confirmation. The session ends only through the positive
     * callback set in the Logout branch of dialog().
     */
    private fun doLogout() {
        settingModel.dialogEvent.postValue(SettingViewModel.DialogEvent.Logout)
    }

    /**
     * The view model decides whether to emit Action.Upgrade or some other event.
     */
    private fun doUpgrade() {
        settingModel.doUpgrade()
    }

    private fun goToChangePaymentMethod() {
        settingModel.doGoToChangePaymentMethod()
    }

    private fun redeem() {
        settingModel.doRedeem()
    }
}
