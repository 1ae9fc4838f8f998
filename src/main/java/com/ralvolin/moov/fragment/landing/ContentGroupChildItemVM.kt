/*
 * Wraps either a Profile or a Content as one list item. It copies the wrapped object's reference
 * type and value into the BaseVM fields, and its title, subtitle and image for display. The
 * wrapped object is kept so that callers can get it back by type. The flag methods derive badges
 * from it: explicit comes only from Content, and lossless comes from a Profile's qualities or from
 * the Content flag. The other flags check refType codes to pick video, circular-image or
 * quick-play presentation.
 */
package com.ralvolin.moov.fragment.landing

import android.text.TextUtils
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile

class ContentGroupChildItemVM : BaseVM {
    val title: String?
    val subtitle: String?
    val image: String?

    private val source: Any?

    constructor(profile: Profile) : super() {
        source = profile

        refType = profile.refType
        refValue = profile.refValue

        title = profile.title
        subtitle = profile.subtitle
        image = profile.image
    }

    constructor(content: Content) : super() {
        source = content

        refType = content.refType
        refValue = content.refValue

        title = content.title
        // The subtitle is built with Text.subtitle instead of being copied from a field, unlike
        // the Profile constructor.
        subtitle = Text.subtitle(content)
        image = content.image
    }

    fun isProfile(): Boolean {
        return source is Profile
    }

    fun getContent(): Content? {
        return source as? Content
    }

    fun getProfile(): Profile? {
        return source as? Profile
    }

    fun isExplicit(): Boolean {
        return if (isProfile()) {
            false
        } else {
            // A non-Profile source is always a Content, because the constructors accept only these
            // two types.
            getContent()!!.isExplicit
        }
    }

    fun isLossless(): Boolean {
        // Any exception raised while reading the lossless flag gives false instead of propagating.
        return try {
            if (isProfile()) {
                getProfile()!!.qualities.contains("LL")
            } else {
                getContent()!!.isLossless
            }
        } catch (e: Exception) {
            false
        }
    }

    fun isVideo(): Boolean {
        return "VDO" == refType
    }

    fun isShowCircularImage(): Boolean {
        return "PAT" == refType
    }

    fun isShowQuickPlay(): Boolean {
        return if (TextUtils.isEmpty(refType)) {
            false
        } else {
            when (refType) {
                "PC", "PP", "PAB", "PCO" -> true
                else -> false
            }
        }
    }

    /**
     * The getter always returns 0, whatever value the setter passed to the base class.
     */
    override var viewType: Int
        get() = 0
        set(value) {
            super.viewType = value
        }
}
