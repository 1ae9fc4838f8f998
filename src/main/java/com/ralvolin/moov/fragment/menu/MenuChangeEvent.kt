/*
 * Carries a menu selection change as a numeric type plus an optional pair of reference strings.
 * The Builder collects the values and hands itself to the private constructor, which copies them
 * once into read-only properties. The companion provides the type codes and ready-made events that
 * set only a type.
 */
package com.ralvolin.moov.fragment.menu

class MenuChangeEvent private constructor(builder: Builder) {

    val type: Int
    val refType: String?
    val refValue: String?

    init {
        this.type = builder.mType
        this.refType = builder.mRefType
        this.refValue = builder.mRefValue
    }

    /**
     * Starts at TYPE_DYNAMIC with both references null, so build() with no setters yields a
     * dynamic event without references.
     */
    class Builder {

        var mType = TYPE_DYNAMIC
        var mRefType: String? = null
        var mRefValue: String? = null

        fun type(value: Int): Builder {
            mType = value
            return this
        }

        fun refType(value: String?): Builder {
            mRefType = value
            return this
        }

        fun refValue(value: String?): Builder {
            mRefValue = value
            return this
        }

        fun build(): MenuChangeEvent {
            return MenuChangeEvent(this)
        }

    }

    /**
     * Type codes run 0 to 4; each preset event leaves refType and refValue null.
     */
    companion object {

        val TYPE_DYNAMIC = 0
        val TYPE_SEARCH = 1
        val TYPE_COLLECTION = 2
        val TYPE_LANDING = 3
        val TYPE_SETTING=4

        var SEARCH: MenuChangeEvent = Builder().type(TYPE_SEARCH).build()
        var COLLECTION: MenuChangeEvent = Builder().type(TYPE_COLLECTION).build()
        var LANDING: MenuChangeEvent = Builder().type(TYPE_LANDING).build()
        var SETTING:MenuChangeEvent=Builder().type(TYPE_SETTING).build()
    }
}
