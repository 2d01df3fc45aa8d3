/*
 * Adds load-more to ultra-ptr's pull-to-refresh frame, driven by its RecyclerView content. After
 * inflation, a scroll listener notices the list reaching its end and posts startLoadMore. That
 * method checks the flags, adds the footer to a RecyclerAdapterWithHF adapter and calls the
 * listener. Both paths share mLoadingMore and mHasMore: loadMoreComplete clears the first and sets
 * the second, a refresh start sets mHasMore again, and a refresh completion ends any load-more
 * still running.
 */
package com.renrevia.common.view.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevia.common.R;
import com.renrevia.common.view.cptr.recyclerview.RecyclerAdapterWithHF;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh layout (ultra-ptr) with load-more for a RecyclerView content: when the list is
 * scrolled up to its end, the load-more listener is called and, if the list's adapter is a
 * RecyclerAdapterWithHF, the loading footer shows at its end until loadMoreComplete or
 * refreshComplete. Load-more is on until setLoadMoreEnable(false).
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

	/** Called when the list has been scrolled to its end. */
	public interface OnLoadMoreListener {
		void loadMore();
	}

	/**
	 * Read only by startLoadMore, so turning it off stops new load-mores but leaves one already in
	 * progress running.
	 */
	private boolean mLoadMoreEnable = true;
	/**
	 * True from startLoadMore until loadMoreComplete, so repeated end-of-list scrolls start
	 * nothing while a page is loading.
	 */
	private boolean mLoadingMore;
	private boolean mHasMore = true;
	private OnLoadMoreListener mOnLoadMoreListener;
	/**
	 * Set only when the list's adapter is a RecyclerAdapterWithHF. loadMoreComplete nulls
	 * mFooterAdapter, so a second completion removes nothing.
	 */
	private View mFooterView;
	private RecyclerAdapterWithHF mFooterAdapter;

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// refreshComplete is final in ultra-ptr; it always reaches the UI handlers'
		// onUIRefreshComplete, so a load-more in progress ends there too.
		addPtrUIHandler(new PtrUIHandler() {
			@Override
			public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
			}

			@Override
			public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
			}

			@Override
			public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
			}

			@Override
			public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
				// Passing true lets later pages load after the refresh, in line with
				// onRefreshBegin.
				if (mLoadingMore) {
					loadMoreComplete(true);
				}
			}

			@Override
			public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch,
			                               byte status, PtrIndicator ptrIndicator) {
			}
		});
	}

	/**
	 * Overloads the library's setPtrHandler. The wrapper hands this subclass, not the library's
	 * frame argument, to the package's PtrHandler.
	 */
	public void setPtrHandler(final PtrHandler handler) {
		super.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
				return handler.checkCanDoRefresh(PtrFrameLayout.this, content, header);
			}

			@Override
			public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
				// A refresh starts the list again, so later pages may be loaded again.
				mHasMore = true;
				handler.onRefreshBegin(PtrFrameLayout.this);
			}
		});
	}

	public void setLoadMoreEnable(boolean loadMoreEnable) {
		mLoadMoreEnable = loadMoreEnable;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		mOnLoadMoreListener = listener;
	}

	/** Ends a load-more; with hasMore false, no further load-more starts until the next refresh. */
	public void loadMoreComplete(boolean hasMore) {
		mLoadingMore = false;
		mHasMore = hasMore;
		// Removal needs the same adapter and view that startLoadMore added, since
		// RecyclerAdapterWithHF.removeFooter ignores any other view.
		if (mFooterAdapter != null) {
			mFooterAdapter.removeFooter(mFooterView);
			mFooterAdapter = null;
		}
	}

	/**
	 * ultra-ptr's scroll animation (the header moving in and out) posts each next step with post();
	 * each step runs on the next animation frame instead, so time has moved on between steps and
	 * the scroll ends even where a looper runs due messages without advancing its clock.
	 */
	@Override
	public boolean post(Runnable action) {
		postOnAnimation(action);
		return true;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only a RecyclerView content gets load-more; any other content view can only be
		// refreshed.
		if (getContentView() instanceof RecyclerView) {
			((RecyclerView) getContentView()).addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					// dy > 0 is a scroll toward the end, and canScrollVertically(1) returning
					// false means no further downward scroll is possible.
					if (dy > 0 && !recyclerView.canScrollVertically(1)) {
						// Posting moves the footer insertion out of the scroll callback, where
						// RecyclerView does not allow adapter changes.
						recyclerView.post(() -> startLoadMore(recyclerView));
					}
				}
			});
		}
	}

	private void startLoadMore(RecyclerView recyclerView) {
		// A running refresh takes precedence: isRefreshing stops a load-more from starting beside
		// it.
		if (!mLoadMoreEnable || mOnLoadMoreListener == null || mLoadingMore || !mHasMore || isRefreshing()) {
			return;
		}
		mLoadingMore = true;
		if (recyclerView.getAdapter() instanceof RecyclerAdapterWithHF) {
			mFooterView = LayoutInflater.from(getContext())
					.inflate(R.layout.loadmore_default_footer, recyclerView, false);
			mFooterAdapter = (RecyclerAdapterWithHF) recyclerView.getAdapter();
			mFooterAdapter.addFooter(mFooterView);
			// getItemCount now includes the footer, so with 10 items the footer sits at position
			// 10 and the list scrolls there to show it.
			recyclerView.scrollToPosition(mFooterAdapter.getItemCount() - 1);
		}
		// Called after the footer is added, so a listener that completes at once still removes it.
		mOnLoadMoreListener.loadMore();
	}
}
