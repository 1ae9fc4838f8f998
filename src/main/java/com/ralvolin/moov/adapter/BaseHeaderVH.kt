/*
 * A view holder that inflates the given layout through BaseVH's constructor and adds nothing else.
 */
package com.ralvolin.moov.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

open class BaseHeaderVH(@LayoutRes layoutRes: Int, parent: ViewGroup) : BaseVH(layoutRes, parent)
