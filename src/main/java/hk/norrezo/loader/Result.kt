/*
 * Pairs any nullable payload with an integer from, which MoovHunter copies into its own field.
 */
package hk.norrezo.loader

data class Result(val any: Any?, val from: Int)
