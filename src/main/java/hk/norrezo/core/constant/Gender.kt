/*
 * Gender with exactly two states, modelled as singleton data objects.
 */
package hk.norrezo.core.constant

sealed interface Gender {
    data object Male : Gender
    data object Female : Gender
}
