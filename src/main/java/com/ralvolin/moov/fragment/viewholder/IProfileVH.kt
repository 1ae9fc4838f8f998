/*
 * Contract for view holders that can render a ProfileVM.
 */
package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.core.holder.model.ProfileVM

interface IProfileVH {
    fun bindProfile(vm: ProfileVM)
}
