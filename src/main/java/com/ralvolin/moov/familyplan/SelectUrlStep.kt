/*
 * Builder stage that picks one of four URL kinds before the auto-login step.
 */
package com.ralvolin.moov.familyplan

interface SelectUrlStep {
    fun familyPlanInvitation(): AutoLoginStep
    fun familyPlanDynamic(): AutoLoginStep
    fun subOnSubPlanDetail(): AutoLoginStep
    fun changePaymentMethod(): AutoLoginStep
}
