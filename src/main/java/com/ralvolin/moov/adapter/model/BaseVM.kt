/*
 * Base view model holding a reference type and value, both NOT_SET by default, plus an overridable
 * view type.
 */
package com.ralvolin.moov.adapter.model

abstract class BaseVM(var refType: String = NOT_SET,
                      var refValue: String = NOT_SET) {

    open var viewType: Int = -999

    open fun isSame(vm: BaseVM): Boolean {
        return true
    }

    companion object {
        const val NOT_SET = "NOT_SET"
    }

}
