/*
 * Shows one comic's cover, title, description, episode count and a grid of its episodes, and opens
 * the reader for a chosen episode. The grid shows a copy of the comic's configured episode list.
 * Tapping the episode header reverses that copy and flips mCharpterOrder, and the click listener
 * uses the flag to map grid positions back to configured indices. Every route to the reader goes
 * through startReadComic, which first saves the index under "POSITION" plus the comic id, so
 * "continue" can reopen it.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.ComicDetailAdapter;
import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComicDetailActivity extends SwipeBackBaseActivity {
	private final int MSG_ID_SHOW_AD_ACTIVITY = 1;
	private final int MSG_ID_RELOAD_AD = 2;
	/**
	 * 1 means the configured order and 0 means reversed. It starts at 1 because the copy starts
	 * unreversed.
	 */
	private int mCharpterOrder = 1; // 列表的排列状态，每次点击剧集时在0和1之间切换
	private int mCharpterId; // 章节的id号

	private Toolbar mToolbar;
	private GridView mCharpterListGridView;
	private Button mBtnReadFirst;
	private Button mBtnContinueRead;
	private ImageView mCover;
	private TextView mComicName;
	private TextView mComicDescription;
	private TextView mComicTotalCharpter;
	private TextView mJuji;
	private ComicDetailAdapter mCharpterListAdapter;
	private List<ComicDetailInfo> mEpisodes; // 本界面显示的剧集, 剧集切换的是它的顺序

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comic_detail);

		// Indexes AppConstants.mComics, so a missing extra opens the first comic.
		mCharpterId = getIntent().getIntExtra("CHARPTER_ID", 0);
		mToolbar = findViewById(R.id.toolbar);
		mBtnReadFirst = findViewById(R.id.btn_start_read);
		mBtnContinueRead = findViewById(R.id.btn_continue_read);

		mCover = findViewById(R.id.iv_cover);
		mComicName = findViewById(R.id.tv_comic_name);
		mJuji = findViewById(R.id.tv_juji);
		mComicDescription = findViewById(R.id.tv_comic_description);
		mComicTotalCharpter = findViewById(R.id.tv_comic_total_charpter);
		mCharpterListGridView = findViewById(R.id.lv_charpter_list);

		mToolbar.setTitle(AppConstants.mComics[mCharpterId].mTitle);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mCover.setImageResource(AppConstants.mComics[mCharpterId].mCoverResId);
		mComicName.setText(AppConstants.mComics[mCharpterId].mTitle);
		mComicDescription.setText(AppConstants.mComics[mCharpterId].mDesc);
		// For a comic with 12 configured episodes this shows "共12话".
		mComicTotalCharpter.setText("共" + AppConstants.mComics[mCharpterId].mDetailInfo.size() + "话");

		mEpisodes = new ArrayList<>(AppConstants.mComics[mCharpterId].mDetailInfo);
		mCharpterListAdapter = new ComicDetailAdapter(this, mEpisodes);
		mCharpterListGridView.setAdapter(mCharpterListAdapter);
		mCharpterListGridView.setOnItemClickListener(mOnCharpterItemClickListener);

		// 对下面的textView进行支持升序降序的监听
		mJuji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reverses this screen's copy only; the shared list in AppConstants keeps its
				// configured order, which the positions passed to the reader index.
				Collections.reverse(mEpisodes);
				mCharpterListAdapter.notifyDataSetChanged();
				// Flipped after every reversal so the flag matches the list's current order.
				if (mCharpterOrder == 0) {
					mCharpterOrder = 1;
				} else {
					mCharpterOrder = 0;
				}
			}
		});

		mBtnReadFirst.setOnClickListener(v -> {
			// "Read first" always opens the first configured episode, whatever the shown order.
			startReadComic(0);
		});

		mBtnContinueRead.setOnClickListener(v -> {
			// Resumes at the last position saved for this comic, defaulting to 0.
			startReadComic(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt("POSITION" + mCharpterId, 0));
		});
	}

	private final AdapterView.OnItemClickListener mOnCharpterItemClickListener = (parent, view, position, id) -> {
		// A reversed grid shows the configured episode size - 1 - position at position.
		startReadComic(mCharpterOrder == 0 ? mEpisodes.size() - 1 - position : position);
	};

	private void startReadComic(int position) {
		// The key is per comic, for example "POSITION2" for comic 2. It is saved before the reader
		// starts, so "continue" returns to the last opened episode.
		SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
		editor.putInt("POSITION" + mCharpterId, position);
		editor.apply();

		// The reader reads back CHARPTER_ID, TITLE and POSITION. The title comes from the shared
		// list at the configured index, so it matches in either display order.
		Intent intent = new Intent(ComicDetailActivity.this, ComicReadActivity.class);
		intent.putExtra("CHARPTER_ID", mCharpterId);
		// Only the index in the configured order is passed; the reader looks the episode up again.
		intent.putExtra("TITLE", AppConstants.mComics[mCharpterId].mDetailInfo.get(position).mName);
		intent.putExtra("POSITION", position);
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The toolbar's up arrow closes this screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
