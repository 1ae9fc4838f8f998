package hk.norrezo.ui.screen.web

/**
 * Asks the web route to open url in an app outside this one, such as the browser.
 */
class OutAppBrowser(
    val url: String
)
