/*
 * Holds a user playlist as filled by the JSON deserializer. It adds nullable string metadata,
 * including blocked and shared kept as raw strings, and a nullable Content list to Root's fields.
 */
package com.ralvolin.moov.sync

import com.ralvolin.moov.core.models.Content
import com.ralvolin.moov.core.models.Root

class UserPlaylist : Root() {

    var lastSyncDate: String? = null

    var refId: String? = null
    var name: String? = null
    var desc: String? = null
    var playListImage: String? = null
    var shareId: String? = null
    var blocked: String? = null
    var shared: String? = null
    var contents: List<Content>? = null
}
