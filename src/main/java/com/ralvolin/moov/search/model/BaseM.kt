/*
 * Abstract base that requires every subclass to provide an integer viewType.
 */
package com.ralvolin.moov.search.model

abstract class BaseM {
    abstract val viewType: Int
}
