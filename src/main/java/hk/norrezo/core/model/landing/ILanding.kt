/*
 * Empty marker interface, so TopBanner and TopChart can be handled as one type.
 */
package hk.norrezo.core.model.landing

interface ILanding
