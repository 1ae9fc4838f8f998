/*
 * Builds a Key from a view model's refType and refValue; the content-group version also sets the
 * key's tag to the group's title.
 */
@file:JvmName("LibraryAdapterImplKt")

package com.ralvolin.moov.fragment.adapter

import com.ralvolin.moov.adapter.model.BaseVM
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.landing.ContentGroupVM

fun BaseVM.toKey() = Key(refType, refValue)
fun ContentGroupVM.toKey() = Key(refType, refValue).also { it.tag = title }
