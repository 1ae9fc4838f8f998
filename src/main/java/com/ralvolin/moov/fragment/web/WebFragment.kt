/*
 * Hosts a MoovWebView whose behaviour is decided by a BaseWebViewModel, while the fragment only
 * carries out what the model emits. onCreate obtains the model, onViewCreated wires the control
 * bar and the web view (JavaScript bridge, URL handler, interceptor, client), and
 * onActivityCreated subscribes to the model's streams before calling startWith with the fragment
 * arguments. Emitted intents, dialogs, pages, actions and load states are turned into
 * startActivity calls, dialogs, toolbar changes and web view calls. The companion builds the
 * argument bundles, and onDestroy tears down the web view and the purchase manager.
 */
package com.ralvolin.moov.fragment.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity
import com.ralvolin.moov.activity.login.LoginActivity
import com.ralvolin.moov.activity.tutorial.TutorialActivity
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.utils.DialogUtils
import com.ralvolin.moov.core.utils.FacebookHelper
import com.ralvolin.moov.core.view.ToolbarView
import com.ralvolin.moov.core.view.blocker.BlockerView
import com.ralvolin.moov.fragment.BaseFragment
import com.ralvolin.moov.ga.GA_Account
import com.ralvolin.moov.iab.IabManager
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.kotlin.toast
import com.ralvolin.moov.view.MoovWebView

import hk.norrezo.dialog.ConfirmDialog

import javax.inject.Inject

/**
 * Keeps no page state of its own beyond the model and the injected purchase manager, so flow
 * decisions belong in BaseWebViewModel, not here.
 */
class WebFragment : BaseFragment() {

    // region Dependency
    @Inject
    lateinit var iabManager: IabManager
    // endregion

    private lateinit var model: BaseWebViewModel

    // region UI.Binding

    private val webView: MoovWebView by bindView(R.id.web_view)
    private val blockViewContainer: FrameLayout by bindView(R.id.block_view_container)
    private val loadingView: ProgressBar by bindView(R.id.loading)
    /**
     * The toolbar id comes from com.ralvolin.moov.audio.R rather than this package's R, so the
     * layout must contain a view with that id.
     */
    private val toolbar: ToolbarView by bindView(com.ralvolin.moov.audio.R.id.toolbar)
    private val fragmentControlBar: LinearLayout by bindView(R.id.fragment_control_bar)

    // endregion

    private val customVewViewClient: MoovWebView.CustomWebViewClient by lazy {
        // Built lazily, so the client is first created when onViewCreated hands it to the web
        // view, and it receives this fragment.
        createCustomWebViewClient(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through viewModelFactory, so the same model instance is returned
        // for this fragment while the library keeps it alive.
        model = ViewModelProviders.of(this, viewModelFactory)
            .get(BaseWebViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.web_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region Binding Listener

        toolbar.setNavigationOnClickListener { onBackPress() }

        // Each control bar button uses a safe call, so a layout without that button simply skips
        // its listener.
        fragmentControlBar.findViewById<View>(R.id.back)?.setOnClickListener { webView.goBack() }
        fragmentControlBar.findViewById<View>(R.id.next)?.setOnClickListener { webView.goForward() }
        fragmentControlBar.findViewById<View>(R.id.reload)?.setOnClickListener { webView.reload() }
        fragmentControlBar
            .findViewById<View>(R.id.browser)?.setOnClickListener {
                // Routed through onIntent, so a failure to open the external browser is handled
                // the same way as model-emitted OutAppBrowser intents.
                onIntent(BaseWebViewModel.Intention.OutAppBrowser(model.outAppBrowser(webView.url)))
            }

        // endregion

        // region ModuleInit

        webView.apply {
            // Runs before the bridge, handlers and client are attached, so they are set on an
            // initialised view.
            init()
            // Page scripts reach IJavascript under the global name "Methods", for example
            // Methods.onXML(text).
            addJavascriptInterface(IJavascript(), "Methods")
            // The model serves as both URL handler and interceptor, so link routing decisions come
            // back through its event streams.
            setUrlHandler(model)
            setInterceptor(model)
            setWebViewClient(customVewViewClient)
        }

        // endregion
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // region SetupObserver

        model.apply {
            observeEvent(loadStatus, this@WebFragment::updateLoadStatus)
            observeEvent(toolbarTitle, this@WebFragment::updateTitle)
            observeEvent(url, this@WebFragment::loadUrl)
            // A null value is treated as false, and the call is skipped below Lollipop because
            // setAcceptThirdPartyCookies is only available from that API level.
            observeEvent(isEnableThirdPartyCookie) { enable: Boolean? ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, enable ?: false)
                }
            }

            // Unlike the other streams, the style uses a plain lifecycle-bound observe, and
            // updateToolbarStyle maps a null style to a default.
            toolbarStyle.observe(this@WebFragment, Observer(this@WebFragment::updateToolbarStyle))
            observeEvent(isBottomNavigationBarVisible, this@WebFragment::updateBottomToolbar)

            observeEvent(action, this@WebFragment::onAction)
            observeEvent(webViewAction, this@WebFragment::onWebViewAction)
            observeEvent(page, this@WebFragment::onPage)
            observeEvent(dialog, this@WebFragment::onDialog)
            observeEvent(intent, this@WebFragment::onIntent)

            // Called last so every observer above is registered before the flow starts emitting;
            // missing arguments become an empty Bundle.
            startWith(BaseWebViewModel.Flow.WebFlow(arguments ?: Bundle()))
        }

        // endregion
    }

    // region onEvent

    // region onIntent

    private fun onIntent(intention: BaseWebViewModel.Intention) {
        when (intention) {
            is BaseWebViewModel.Intention.Octopus -> octopus(intention)
            is BaseWebViewModel.Intention.AliPay -> alipay(intention)
            is BaseWebViewModel.Intention.GooglePlay -> googlePlay(intention)
            is BaseWebViewModel.Intention.Market -> market(intention)
            is BaseWebViewModel.Intention.OutAppBrowser -> outAppBrowser(intention)
            is BaseWebViewModel.Intention.Email -> email(intention)
        }
    }

    /**
     * Any launch failure, not only a missing app, ends in the install toast.
     */
    private fun octopus(o: BaseWebViewModel.Intention.Octopus) {
        try {
            startActivity(o.intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Please install octopus app", Toast.LENGTH_LONG).show()
        }
    }

    private fun alipay(o: BaseWebViewModel.Intention.AliPay) {
        try {
            startActivity(o.intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Please install alipay app", Toast.LENGTH_LONG).show()
        }
    }

    private fun market(o: BaseWebViewModel.Intention.Market) {
        try {
            startActivity(o.intent)
        } catch (e: ActivityNotFoundException) {
            val uri = o.intent.data
            // Without data there is nothing to rebuild, so the failure is silently dropped.
            if (uri != null) {
                model.url.postValue("http://play.google.com/store/apps/${uri.host}?${uri.query}")
            }
        }
    }

    /**
     * Same fallback as market: a missing handler turns the intent's host and query into a Play
     * Store web URL loaded in this web view.
     */
    private fun googlePlay(o: BaseWebViewModel.Intention.GooglePlay) {
        try {
            startActivity(o.intent)
        } catch (e: ActivityNotFoundException) {
            val uri = o.intent.data
            if (uri != null) {
                model.url.postValue("http://play.google.com/store/apps/${uri.host}?${uri.query}")
            }

        }
    }

    /**
     * Failures are only logged; the user sees no message.
     */
    private fun outAppBrowser(o: BaseWebViewModel.Intention.OutAppBrowser) {
        try {
            startActivity(o.intent)
        } catch (e: Exception) {
            L.e("fail to start out app browser")
            e.printStackTrace()
        }
    }

    /**
     * As with the browser, a failed email launch is logged and otherwise ignored.
     */
    private fun email(o: BaseWebViewModel.Intention.Email) {
        try {
            startActivity(o.intent)
        } catch (e: Exception) {
            L.e("fail to start send email intent")
            e.printStackTrace()
        }
    }

    // endregion

    // region onDialog

    private fun onDialog(dialog: BaseWebViewModel.Dialog) {
        when (dialog) {
            is BaseWebViewModel.Dialog.ConfirmDifferentAccount -> {
                context?.let {
                    // Confirming records a GA event and continues the login through
                    // model.onLoginResult; cancelling records a GA event and calls
                    // model.onCancelSwitchAccount.
                    val dialog = ConfirmDialog().apply {
                        setStyle("LOGIN_DIFFERENT_ACCOUNT")
                        setPositiveCallback { _: MaterialDialog, _: DialogAction ->
                            GA_Account("click_prompt_switch_account", "confirm")
                            model.onLoginResult()
                        }
                        setNegativeCallback { _: MaterialDialog, _: DialogAction ->
                            GA_Account("click_prompt_switch_account", "cancel")
                            model.onCancelSwitchAccount()
                        }
                    }
                    dialog.show(activity?.supportFragmentManager)
                }
            }
            is BaseWebViewModel.Dialog.InvalidAccountStatus -> {
                // Shown only while a context exists, with the model's current error message.
                context?.apply {
                    DialogUtils
                        .createOneButtonDialog(this)
                        .content(model.errorMessage)
                        .show()
                }
            }
            is BaseWebViewModel.Dialog.ZeroMembership -> {
                // The single button both dismisses the dialog and calls logout().
                context?.apply {
                    DialogUtils
                        .createOneButtonDialog(this)
                        .content(model.zeroMembershipMessage)
                        .onPositive { _: MaterialDialog, _: DialogAction ->
                            logout()
                        }
                        .show()
                }
            }
        }
    }

    // endregion

    // region onPage

    private fun onPage(page: BaseWebViewModel.Page) {
        when (page) {
            is BaseWebViewModel.Page.Tutorial -> {
                startActivity(Intent(activity, TutorialActivity::class.java))
            }
            is BaseWebViewModel.Page.Landing -> {
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK with SINGLE_TOP lets an existing top MainActivity receive the intent
                // instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                val currentActivityIntent = activity?.intent

                // Copies the current activity's extras and data so MainActivity gets the same
                // launch payload.
                currentActivityIntent?.let {
                    intent.putExtras(it)
                    intent.data = it.data
                }

                startActivity(intent)
            }
            is BaseWebViewModel.Page.RedirectUrl -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                val currentActivityIntent = activity?.intent
                if (currentActivityIntent != null) {
                    intent.putExtras(currentActivityIntent)
                    intent.data = currentActivityIntent.data
                }

                // Set after the copy on purpose, so the model's redirect URL replaces any data
                // taken from the current intent.
                intent.data = Uri.parse(model.redirectUrl)
                startActivity(intent)
            }
            is BaseWebViewModel.Page.DeviceMapping -> {
                activity?.let { DeviceMappingActivity.start(it) }
            }
            is BaseWebViewModel.Page.Login -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // Only the data of the URL-scheme intent is forwarded, not its extras.
                intent.data = page.urlSchemeIntent.data
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            is BaseWebViewModel.Page.Error -> {
                // errors need no action here
            }
        }
    }

    // endregion

    private fun onInAppPurchase(url: String) {
        // Shows the loading spinner through loadStatus 0 while plans for the given URL are
        // requested, then sets the callback built from this fragment.
        iabManager.init(activity)
        model.loadStatus.postValue(0)
        iabManager.getInAppPurchasePlans(url)
        iabManager.setCallback(onInAppPurchaseCallback(this))
    }

    private fun updateLoadStatus(status: Int?) {
        // Any existing blocker is cleared first, so each status starts clean; values other than 0,
        // 1 and 2, including null, only clear it.
        dismissBlockerView(blockViewContainer)

        when (status) {
            0 -> loading(true)
            1 -> loading(false)
            2 -> context?.apply {
                showBlockerView(BlockerView(this, 8), blockViewContainer)
            }
        }
    }

    override fun loading(isShown: Boolean) {
        loadingView.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun updateTitle(toolbarTitle: BaseWebViewModel.ToolbarTitle) {
        val title = when (toolbarTitle) {
            is BaseWebViewModel.ToolbarTitle.Res -> {
                getString(toolbarTitle.resourceId)
            }
            is BaseWebViewModel.ToolbarTitle.Text -> {
                toolbarTitle.content
            }
        }

        toolbar.setTitle(title)
        // -1 is passed when the host is not MainActivity, and the model decides whether a screen
        // view is sent.
        val currentIndex = if (activity is MainActivity) getFragmentIndex() else -1
        model.maybeSendGAScreenView(currentIndex, title)
    }

    private fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The web view is torn down before the purchase manager is released, with super.onDestroy
        // last.
        destroyWebView()
        iabManager.release()
        super.onDestroy()
    }

    private fun destroyWebView() {
        try {
            webView.apply {
                // Detaching both clients stops callbacks into this fragment, and clearCache(true)
                // also removes disk-cached files; any exception is printed and ignored.
                webChromeClient = null
                webViewClient = null
                clearCache(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onWebViewAction(action: BaseWebViewModel.WebViewAction) {
        when (action) {
            is BaseWebViewModel.WebViewAction.RefreshWebView -> webView.reload()
            is BaseWebViewModel.WebViewAction.StopLoadingWebView -> webView.stopLoading()
        }
    }

    private fun onAction(action: BaseWebViewModel.Action) {
        when (action) {
            is BaseWebViewModel.Action.Back -> onBackPress()
            is BaseWebViewModel.Action.InAppPurchase -> onInAppPurchase(action.url)
            is BaseWebViewModel.Action.FacebookLogin -> {
                // Skipped entirely when fbHelper is null; the true argument and
                // FB_SIGN_UP_PERMISSIONS are passed through to FacebookHelper.
                fbHelper?.login(
                    activity!!,
                    true,
                    FacebookHelper.FB_SIGN_UP_PERMISSIONS,
                    object : FacebookHelper.FacebookHelperLoginCallBack {

                        override fun onFBLoginSuccess(loginResult: LoginResult) {
                            model.onFbLoginSuccess(loginResult)
                        }

                        override fun onFBLoginCancel() {
                            // A cancelled login shows a toast and is reported to the model as a
                            // failure.
                            toast(context, R.string.fb_login_cancelled_error)
                            model.onFbLoginFailed()
                        }

                        override fun onFBLoginException(error: FacebookException) {
                            try {
                                // An authorization error while a token is still present logs out
                                // of Facebook, clearing that session before the failure is
                                // reported; any exception here is printed and swallowed.
                                if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut()
                                }

                                model.onFbLoginFailed()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        }
    }

    private fun updateBottomToolbar(isShown: Boolean?) {
        // Only an explicit true shows the bar; false and null both hide it.
        fragmentControlBar.visibility = if (isShown == true) View.VISIBLE else View.GONE
    }

    private fun updateToolbarStyle(style: Int?) = with(toolbar) {
        if (style == null) {
            // With no style given, root fragments get style 1 and others style 0.
            setStyle(if (isRootFragment) 1 else 0)
        } else {
            setStyle(style)
        }
    }

    // endregion

    fun onPassDeviceMapping() {
        // Public entry point that passes a successful device mapping result on to the model.
        model.onPassDeviceMapping()
    }

    fun onCancelFromDeviceMapping() {
        // Public entry point that tells the model device mapping was cancelled.
        model.onCancelFromDeviceMapping()
    }

    override fun isMiniPlayerEnable(): Boolean {
        // Returning false turns the mini player off while this screen is shown.
        return false
    }

    override fun handledBack(): Boolean {
        // The model decides from the current URL whether back is consumed here; a page with no URL
        // is passed as an empty string.
        return model.onBackPress(webView.url ?: "")
    }

    // region IJavascript

    private inner class IJavascript {
        @JavascriptInterface
        fun onXML(xml: String) {
            // JavascriptInterface methods run on a WebView background thread, so the model
            // receives the XML off the main thread.
            model.onXmlPageLoaded(xml)
        }
    }

    // endregion

    // region Static

    companion object {
        fun newInstance(refValue: String, title: String): BaseFragment {
            val args = Bundle().apply {
                // Stores the reference value and title under the keys the model reads through
                // WebFlow.
                putString("KEY_ARGS_REF_VALUE", refValue)
                putString("KEY_ARGS_TITLE", title)
            }
            return newInstance(args)
        }

        fun newInstance(url: String): BaseFragment {
            val args = Bundle().apply {
                putString("KEY_ARGS_URL", url)
                // URL-based instances always enable third-party cookies, which the
                // isEnableThirdPartyCookie observer applies.
                putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
            }
            return newInstance(args)
        }

        fun newInstance(bundle: Bundle): BaseFragment {
            // Every factory ends here, and the bundle becomes the arguments that onActivityCreated
            // passes to startWith.
            return WebFragment().apply {
                this.arguments = bundle
            }
        }
    }

    // endregion
}
