/*
 * Closed set of three singleton actions, so a when over it needs no else.
 */
package hk.norrezo.feature.download.ui

sealed interface DownloadErrorAction {

    object Upgrade : DownloadErrorAction

    object ReDownload : DownloadErrorAction

    object UnDownload : DownloadErrorAction

}
