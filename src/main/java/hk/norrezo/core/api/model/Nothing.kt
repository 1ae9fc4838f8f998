/*
 * Singleton sentinel marking the absence of a payload in MoovData states.
 */
package hk.norrezo.core.api.model

object Nothing
