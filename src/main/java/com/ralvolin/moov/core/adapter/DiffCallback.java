/*
 * Tells DiffUtil how the old and new adapter lists match for BaseAdapter.setItems. Null lists
 * count as empty, only BaseVM pairs can be the same item, and every matched pair is reported
 * unchanged.
 */
package com.ralvolin.moov.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.ralvolin.moov.adapter.model.BaseVM;

import java.util.List;

public class DiffCallback<T> extends DiffUtil.Callback {
	private final List<T> mOldLists;
	private final List<T> mNewLists;

	public DiffCallback(List<T> oldLists, List<T> newLists) {
		mOldLists = oldLists;
		mNewLists = newLists;
	}

	@Override
	public int getOldListSize() {
		return (mOldLists != null) ? mOldLists.size() : 0;
	}

	@Override
	public int getNewListSize() {
		return (mNewLists != null) ? mNewLists.size() : 0;
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		final T oldObj = mOldLists.get(oldItemPosition);
		final T newObj = mNewLists.get(newItemPosition);
		// Items match only when both are BaseVM with the same class, view type, ref type and ref
		// value, and neither ref type is "NOT_SET"; any other pair is reported as a removal plus
		// an insertion.
		if (oldObj instanceof BaseVM && newObj instanceof BaseVM) {
			final BaseVM oldVm = (BaseVM) oldObj;
			final BaseVM newVm = (BaseVM) newObj;

			return !oldVm.getRefType().equals("NOT_SET") && !newVm.getRefType().equals("NOT_SET")
					&& oldVm.getClass() == newVm.getClass()
					&& oldVm.getViewType() == newVm.getViewType()
					&& oldVm.getRefType().equals(newVm.getRefType())
					&& oldVm.getRefValue().equals(newVm.getRefValue());
		}
		return false;
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		// Because matched items always count as unchanged, DiffUtil sends no change notification
		// for them, so new field values show only after another rebind.
		return true;
	}
}
