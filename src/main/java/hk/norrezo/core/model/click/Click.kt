package hk.norrezo.core.model.click

/**
 * Interface representing a click action in the UI
 */
interface Click
