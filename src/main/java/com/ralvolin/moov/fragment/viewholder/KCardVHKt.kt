/*
 * Builds a card VM from a Profile, taking the first content's image if there is one, else the
 * profile image, and keeping at most five contents.
 */
package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile

fun Profile.toCardVM(): KCardVH.VM {
    val vm = KCardVH.VM(title, contents?.firstOrNull()?.image ?: image)
    vm.refType = refType
    vm.refValue = refValue

    if (contents?.isNotEmpty() == true) {
        vm.contents = contents!!.take(5).toTypedArray()
    }

    return vm
}
