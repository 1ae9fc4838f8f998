/*
 * Builder stage; autoLogin moves on to the final build step.
 */
package com.ralvolin.moov.familyplan

interface AutoLoginStep {
    fun autoLogin(): BuildStep
}
