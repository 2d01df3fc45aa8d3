/*
 * Passes positions, view types, holders and binding straight to the wrapped adapter. While mFooter
 * is set, it adds one footer position at index mAdapter.getItemCount(). Item positions are the
 * same in both adapters because nothing comes before the items.
 */
package com.renrevia.common.view.cptr.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter: adds a footer view after its items (the load-more footer of PtrFrameLayout)
 * and reports item clicks with the item's position in the wrapped adapter's data.
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface OnItemClickListener {
		void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position);
	}

	/**
	 * Footer view type; the wrapped adapter must never return this value from getItemViewType.
	 */
	private static final int TYPE_FOOTER = Integer.MIN_VALUE;

	private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

	private View mFooter;

	private OnItemClickListener mOnItemClickListener;

	@SuppressWarnings("unchecked")
	public RecyclerAdapterWithHF(RecyclerView.Adapter<?> adapter) {
		// An unchecked cast, so the wrapped adapter's holders pass through as the base ViewHolder
		// type.
		mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public void notifyDataSetChangedHF() {
		notifyDataSetChanged();
	}

	public void notifyItemChangedHF(int position) {
		notifyItemChanged(position);
	}

	/**
	 * Shows footer after the items (one footer at a time). Pass a newly inflated view each time: a
	 * recycled footer holder may still hold an earlier one.
	 */
	public void addFooter(View footer) {
		if (mFooter == footer) {
			return;
		}
		// Drops any previous footer first, so at most one footer position exists.
		removeFooter(mFooter);
		mFooter = footer;
		// The footer goes after the last item: with 10 items it is inserted at position 10.
		notifyItemInserted(mAdapter.getItemCount());
	}

	public void removeFooter(View footer) {
		if (footer == null || mFooter != footer) {
			return;
		}
		mFooter = null;
		notifyItemRemoved(mAdapter.getItemCount());
	}

	@Override
	public int getItemCount() {
		return mAdapter.getItemCount() + (mFooter == null ? 0 : 1);
	}

	@Override
	public int getItemViewType(int position) {
		// Reachable only while a footer is set, because getItemCount leaves this position out
		// otherwise.
		if (position == mAdapter.getItemCount()) {
			return TYPE_FOOTER;
		}
		return mAdapter.getItemViewType(position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == TYPE_FOOTER) {
			// Wraps the footer view current at creation time, and a holder reused later keeps that
			// view.
			return new RecyclerView.ViewHolder(mFooter) {
			};
		}
		final RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
		holder.itemView.setOnClickListener(v -> {
			// Returns this adapter's position, equal to the wrapped position. It is NO_POSITION
			// while the holder is being removed, so no click is reported then.
			int position = holder.getBindingAdapterPosition();
			if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
				mOnItemClickListener.onItemClick(this, holder, position);
			}
		});
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) != TYPE_FOOTER) {
			mAdapter.onBindViewHolder(holder, position);
		}
	}
}
