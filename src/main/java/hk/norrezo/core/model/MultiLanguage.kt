package hk.norrezo.core.model

/**
 * A text in both of the app's languages; value() picks the one to show. A text given once stands
 * for both.
 */
data class MultiLanguage(
    val en_US: String = "",
    val zh_HK: String = en_US,
) {
    fun value(language: Language): String = when (language) {
        Language.English -> en_US
        Language.TraditionalChinese -> zh_HK
    }

    /**
     * True when either language holds visible text.
     */
    fun isNotBlank(): Boolean = en_US.isNotBlank() || zh_HK.isNotBlank()
}
