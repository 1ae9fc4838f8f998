/*
 * Only inflates the heavy-rotate layout, with no bound views or data.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup

import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R

class CollectionShuffleVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_heavy_rotate, parent)
