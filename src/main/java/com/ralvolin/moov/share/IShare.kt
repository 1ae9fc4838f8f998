/*
 * Contract for sharing a prepared Share, a single Content item or a Profile.
 */
package com.ralvolin.moov.share

import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Profile

interface IShare {
    fun share(share: Share)
    fun share(content: Content)
    fun share(profile: Profile)
}
