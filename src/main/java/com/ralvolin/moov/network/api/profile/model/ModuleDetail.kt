package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Root

class ModuleDetail() : Root() {
    var data: Module? = null

    fun getRefType(): String? {
        return data?.refType
    }

    fun getRefValue(): String? {
        // This getter and the image and qualities getters always return null.
        return null
    }

    fun getTitle(): String? {
        return data?.name?.zh_HK
    }

    fun getImage(): String? {
        return null
    }

    fun getDisplayType(): String? {
        return data?.displayType
    }

    fun getQualities(): String? {
        return null
    }

    fun isEmpty(): Boolean
    {
        // This is true when data itself is null, and also when both contents and profiles are null.
        return data?.contents == null && data?.profiles == null
    }
}
