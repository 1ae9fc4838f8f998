package com.ralvolin.moov.activities.running.ui.free

import androidx.viewbinding.ViewBinding
import com.ralvolin.moov.fragment.IFragment

/**
 * Base of the free and program run player pages: a view-bound fragment of the app (binding,
 * back handling and the shared CommonViewModel) that the run player activity hosts.
 */
abstract class BaseRunPlayerFragment<B : ViewBinding> : IFragment<B>()
