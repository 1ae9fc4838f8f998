/*
 * Builds an in-app purchase link from url, utmParams and fixed query fields.
 */
package hk.norrezo

import hk.norrezo.core.model.Language

class Upgrade : IUpgrade {

    override fun create(url:String,utmParams: String, purchaseToken: String?, language: Language): String {
        // A null purchaseToken is written as the text null.
        return "${url}$utmParams&inapppurchase=true&receipt=$purchaseToken&lang=${language.string()}"
    }

}
