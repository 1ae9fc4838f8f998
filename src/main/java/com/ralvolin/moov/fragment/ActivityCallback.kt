/*
 * Bundles seven interfaces into one callback type with no members of its own, so a single host
 * object can be handed around wherever any of them is needed.
 */
package com.ralvolin.moov.fragment

import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.base.impl.IActivity
import com.ralvolin.moov.base.impl.IBottomSheet
import com.ralvolin.moov.base.impl.IDialog
import com.ralvolin.moov.base.impl.ILogin
import com.ralvolin.moov.base.impl.IMore
import com.ralvolin.moov.base.impl.IOverlaySheet

interface ActivityCallback : IActivity, IPlay, IBottomSheet, IOverlaySheet, IDialog, IMore, ILogin
