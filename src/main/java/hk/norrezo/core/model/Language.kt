/*
 * Closed set of two languages, each a singleton data object.
 */
package hk.norrezo.core.model

sealed interface Language {
    data object English : Language

    data object TraditionalChinese : Language
}
