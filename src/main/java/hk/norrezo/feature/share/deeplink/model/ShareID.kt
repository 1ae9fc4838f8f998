/*
 * Integer codes, one per shareable content kind; the values are all distinct but not sequential.
 */
package hk.norrezo.feature.share.deeplink.model

object ShareID {
    const val ALBUM = 11
    const val SONG = 121
    const val PLAYLIST = 13
    const val SHARED_PLAYLIST = 26
    const val ARTIST = 17
    const val CHART = 18
    const val VIDEO = 122
    const val CONCERT = 21
    const val ANNUAL_REPORT = 27
}
