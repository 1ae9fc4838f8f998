package hk.norrezo.feature.audioplayer.ui

/**
 * Key combines position and text hash, so repeated lines such as choruses stay unique.
 */
internal object StaticLyricsKey : (Int, String) -> Any {
    override fun invoke(index: Int, item: String): Any {
        return "$index:${item.hashCode()}"
    }
}
