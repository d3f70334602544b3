/*
 * Runs a fresh search for one keyword with the activity's sort mode at run time, showing loading
 * and recording history.
 */
package com.transsion.oraimostore.module.home.view;

class SearchKeywordRunnable implements Runnable {
	private final SearchActivity activity;
	private final String keyword;

	SearchKeywordRunnable(SearchActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void run() {
		activity.searchData(keyword, activity.mSortMode, false, true,true);
	}
}
