/*
 * Groups three fixed Key values, each pairing a prefix with an identifier.
 */
package hk.norrezo.feature.awards.model

import hk.norrezo.core.model.Key

object AwardsConstant {
    val DAILY = Key("PC", "PC1000000027")
    val WEEKLY = Key("PC", "PC1000000028")
    val ALL = Key("PP", "PP1000005975")
}
