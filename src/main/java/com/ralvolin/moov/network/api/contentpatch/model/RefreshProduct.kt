/*
 * Carries a reply's last-modify date and its array of refreshed content strings.
 */
package com.ralvolin.moov.network.api.contentpatch.model

import com.ralvolin.moov.base.model.Root

class RefreshProduct : Root() {
    var lastModifyDate: String? = null
    var refreshContents: Array<String>? = null
}
