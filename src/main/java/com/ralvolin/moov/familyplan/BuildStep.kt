/*
 * Final builder stage; build returns the assembled result as a String.
 */
package com.ralvolin.moov.familyplan

interface BuildStep {
    fun build(): String
}
