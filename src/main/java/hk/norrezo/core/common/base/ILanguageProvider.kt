/*
 * Holds the current app language, readable directly, as a flow, or as locale parameters.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.Language

import kotlinx.coroutines.flow.Flow

interface ILanguageProvider {
    fun update(language: Language)
    fun lang(): Language
    fun langFlow(): Flow<Language>
    fun localeParams(): String
}
