// Stand-in for the Kotlin extensions of Firebase Dynamic Links
// (com.google.firebase:firebase-dynamic-links-ktx), which the registry does not serve at any
// version. They are written over the served library (firebase-dynamic-links 18.0.0), as the real
// extensions are, holding only the members the app calls.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** The link the short link opens. The 18.0.0 builder has a setter only, so it can't be read back. */
var DynamicLink.Builder.link: Uri
    get() = throw UnsupportedOperationException("DynamicLink.Builder holds no readable link")
    set(value) {
        setLink(value)
    }

var DynamicLink.Builder.domainUriPrefix: String
    get() = throw UnsupportedOperationException("DynamicLink.Builder holds no readable prefix")
    set(value) {
        setDomainUriPrefix(value)
    }

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink()

fun DynamicLink.Builder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(init).build())
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}
