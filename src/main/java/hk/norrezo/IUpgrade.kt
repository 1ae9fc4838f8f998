/*
 * Declares the upgrade-link builder contract and a mapping from Language to a locale tag.
 */
package hk.norrezo

import hk.norrezo.core.model.Language

interface IUpgrade {

    fun create(url:String,utmParams:String, purchaseToken: String? = null,language: Language) : String

    /**
     * English gives en_US and TraditionalChinese gives zh_HK; any new Language constant needs a
     * branch here.
     */
    fun Language.string():String {
        return when (this) {
            Language.English -> {
                "en_US"
            }

            Language.TraditionalChinese -> {
                "zh_HK"
            }
        }
    }

}
