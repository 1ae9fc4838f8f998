/*
 * Groups the item models for search results, search history, predictive suggestions and section
 * headers, each a BaseVM carrying a viewType. SearchVM itself has no members and serves only as a
 * namespace, and the nested data classes share no state. Each overriding isSame returns true only
 * for another instance of the same class whose listed fields match. EmptyVM,
 * EmptyAllSearchResultVM and ShowAllSearchResultVM keep BaseVM's isSame. Models backed by Content
 * or Profile default their type and id to that object's refType and refValue at construction.
 */
package com.ralvolin.moov.activities.library.ui.search.model

import com.ralvolin.moov.fragment.adapter.BaseVM
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Profile
import hk.norrezo.core.model.Key

class SearchVM {

	data class ListSectionHeaderSearch1VM(
		val name: String,
		val total: Int?,
		override var viewType: Int
	): BaseVM() {
		/**
		 * A header matches another header when total and name agree, two null totals counting as
		 * equal; viewType is not compared, and any other kind of item is passed to BaseVM's check.
		 */
		override fun isSame(vm: BaseVM): Boolean {
			return if (vm is ListSectionHeaderSearch1VM) {
				total == vm.total && name == vm.name
			} else {
				super.isSame(vm)
			}
		}
	}

	data class PredictiveVM(
		val predictiveContent: String,
		val keyword: String,
		override var viewType: Int
	) : BaseVM() {
		override fun isSame(vm: BaseVM): Boolean {
			return vm is PredictiveVM &&
				viewType == vm.viewType &&
				predictiveContent == vm.predictiveContent &&
				keyword == vm.keyword
		}
	}

	data class SearchHistoryVM(
		val history: String,
		override var viewType: Int
	) : BaseVM() {
		override fun isSame(vm: BaseVM): Boolean {
			return vm is SearchHistoryVM &&
				viewType == vm.viewType &&
				history == vm.history
		}
	}

	data class VideoVM(
		val content: Content,
		override var viewType: Int,
		var keyword: String,
		override var type: String = content.refType,
		override var id: String = content.refValue
	) : BaseVM() {
		/**
		 * type and id are taken from content only as constructor defaults, so reassigning them
		 * later leaves content unchanged; this check compares content and never looks at type or
		 * id.
		 */
		override fun isSame(vm: BaseVM): Boolean {
			return vm is VideoVM &&
				viewType == vm.viewType &&
				keyword == vm.keyword &&
				content == vm.content
		}
	}

	data class AudioVM(
		val content: Content,
		override var viewType: Int,
		var keyword: String,
		override var type: String = content.refType,
		override var id: String = content.refValue
	) : BaseVM() {
		override fun isSame(vm: BaseVM): Boolean {
			return vm is AudioVM &&
				viewType == vm.viewType &&
				keyword == vm.keyword &&
				content == vm.content
		}
	}

	data class LyricVM(
		val content: Content,
		override var viewType: Int,
		var keyword: String,
		override var type: String = content.refType,
		override var id: String = content.refValue
	): BaseVM() {

		/**
		 * Builds the key from type and id rather than from content, so it reflects any values
		 * passed in place of the content defaults or assigned later.
		 */
		fun toKey(): Key {
			return Key(type, id)
		}

		override fun isSame(vm: BaseVM): Boolean {
			return vm is LyricVM &&
				viewType == vm.viewType &&
				content == vm.content &&
				keyword == vm.keyword
		}
	}

	data class ArtistVM(
		val profile: Profile,
		override var viewType: Int = 317,
		var keyword: String,
		override var type: String = profile.refType,
		override var id: String = profile.refValue
	) : BaseVM() {
		/**
		 * Unlike the other result models, viewType is left out here, so two artists with equal
		 * profile and keyword match even when their view types differ.
		 */
		override fun isSame(vm: BaseVM): Boolean {
			return vm is ArtistVM &&
				profile == vm.profile &&
				keyword == vm.keyword
		}
	}

	data class AlbumVM(
		val profile: Profile,
		override var viewType: Int,
		var keyword: String,
		override var type: String = profile.refType,
		override var id: String = profile.refValue
	) : BaseVM() {
		override fun isSame(vm: BaseVM): Boolean {
			return vm is AlbumVM &&
				viewType == vm.viewType &&
				profile == vm.profile &&
				keyword == vm.keyword
		}
	}

	data class PlaylistVM(
		val profile: Profile,
		override var viewType: Int,
		var keyword: String,
		override var type: String = profile.refType,
		override var id: String = profile.refValue
	) : BaseVM() {
		override fun isSame(vm: BaseVM): Boolean {
			return vm is PlaylistVM &&
				viewType == vm.viewType &&
				profile == vm.profile &&
				keyword == vm.keyword
		}
	}

	data class EmptyVM(
		override var viewType: Int = 312
	) : BaseVM()

	data class EmptyAllSearchResultVM(
		override var viewType: Int = 316
	) : BaseVM()

	/**
	 * The only placeholder model without a default viewType, so every caller must supply one.
	 */
	data class ShowAllSearchResultVM(
		override var viewType: Int
	) : BaseVM()
}
