/*
 * Data holder wrapping one nullable ProfileHunter.SimpleProfile.
 */
package hk.norrezo.loader

import hk.norrezo.loader.hunter.ProfileHunter

data class SimpleProfileResult(
    val simpleProfile: ProfileHunter.SimpleProfile?
)
