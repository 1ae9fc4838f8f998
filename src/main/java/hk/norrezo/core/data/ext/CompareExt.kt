/*
 * Case-insensitive substring and prefix checks that upper-case both strings under the root locale.
 */
package hk.norrezo.core.data.ext

import java.util.Locale

fun String.upperContains(other:String):Boolean = this.uppercase(Locale.ROOT).contains(other.uppercase(Locale.ROOT))
fun String.upperStartsWith(prefix:String):Boolean = this.uppercase(Locale.ROOT).startsWith(prefix.uppercase(Locale.ROOT))
