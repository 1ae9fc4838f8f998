/*
 * Holds a reference type and value (default NOT_SET) and an overridable view type.
 */
package com.ralvolin.moov.core.holder.model

abstract class BaseVM(
        var refType: String = NOT_SET,
        var refValue: String = NOT_SET) {

    open var viewType: Int = -999

    companion object {
        const val NOT_SET = "NOT_SET"
    }
}
