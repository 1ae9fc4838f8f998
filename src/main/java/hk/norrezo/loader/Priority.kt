/*
 * Three fixed levels whose ordinal numbers run from Low 0 to High 2.
 */
package hk.norrezo.loader

sealed class Priority(val ordinal: Int) {
    object Low : Priority(0)
    object Normal : Priority(1)
    object High : Priority(2)
}
