/*
 * Shows every page image of one comic episode in a scrolling list. onCreate reads the comic id,
 * title and episode index from the intent. It builds one URL per page by formatting the episode's
 * URL pattern with the 1-based page number, plus the 1-based episode number for comic 4. The URL
 * list goes to the inner adapter, which loads each URL into a zoomable PhotoView through Universal
 * Image Loader and shows a progress bar until the load ends.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ComicReadActivity extends SwipeBackBaseActivity {
	private final int MSG_ID_SHOW_AD_ACTIVITY = 1;
	private int mCharpterId;
	private int mPosition;
	private String mTitle;
	/**
	 * Filled once in onCreate. The adapter keeps this same list instance rather than a copy.
	 */
	private List<String> mComicPicList = new ArrayList<>();
	private Toolbar mToolbar;
	private ListView mComicPicListView;
	private ComicPicListAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comic_read);
		mToolbar = findViewById(R.id.toolbar);
		mComicPicListView = findViewById(R.id.lv_comic_pic_list);

		mCharpterId = getIntent().getIntExtra("CHARPTER_ID", 0);
		mTitle = getIntent().getStringExtra("TITLE");
		// Defaults to 0, the first configured episode. It indexes the comic's mDetailInfo list.
		mPosition = getIntent().getIntExtra("POSITION", 0);

		mToolbar.setTitle(mTitle);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// 把图片链接拼接后保存到list中
		ComicDetailInfo info = AppConstants.mComics[mCharpterId].mDetailInfo.get(mPosition);
		// AppConstants.mComics[mCharpterId].mDetailInfo中,每话的总页数都是配置好的,所以这里可以直接遍历
		for (int i = 0; i < info.mTotalPages; i++) {
			String url = info.mUrlPrefix;
			// Comics 0 to 3 pass only the page number, so a pattern ending "%d.jpg" gives "1.jpg"
			// when i is 0. Comic 4 passes the episode and then the page, so mPosition 2 with i 0
			// formats (3, 1). Ids outside 0 to 4 add no URLs.
			if (mCharpterId == 0) {
				mComicPicList.add(String.format(url, i + 1));
			} else if (mCharpterId == 1) {
				mComicPicList.add(String.format(url, i + 1));
			} else if (mCharpterId == 2) {
				mComicPicList.add(String.format(url, i + 1));
			} else if (mCharpterId == 3) {
				mComicPicList.add(String.format(url, i + 1));
			} else if (mCharpterId == 4) {
				mComicPicList.add(String.format(url, mPosition + 1, i + 1));
			}
		}

		mAdapter = new ComicPicListAdapter(this, mComicPicList);
		mComicPicListView.setAdapter(mAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	private class ComicPicListAdapter extends BaseAdapter {
		private List<String> mPicList;
		private LayoutInflater inflater;
		private DisplayImageOptions options;

		ComicPicListAdapter(Context context, List<String> urlList) {
			// Images are cached in memory and on disk, and EXIF orientation is applied. RGB_565
			// uses 2 bytes per pixel instead of the 4 used by ARGB_8888, halving bitmap memory per
			// page.
			options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
					.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
			this.mPicList = urlList;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// One row per page URL.
			return mPicList.size();
		}

		@Override
		public Object getItem(int pos) {
			return mPicList.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		class ViewHolder {
			PhotoView imageView;
			ProgressBar loading;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse their stored holder instead of looking the views up again.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.comic_pic_item, parent, false);
				holder = new ViewHolder();
				holder.imageView = convertView.findViewById(R.id.iv_comic_pic);
				holder.loading = convertView.findViewById(R.id.pb_loading);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The listener captures this row's holder. The spinner is shown when loading starts
			// and hidden on failure or completion.
			ImageLoader.getInstance().displayImage(mPicList.get(position), holder.imageView, options,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							holder.loading.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							holder.loading.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							holder.loading.setVisibility(View.GONE);
						}
					}, new ImageLoadingProgressListener() {
						@Override
						public void onProgressUpdate(String imageUri, View view, int current, int total) {
						}
					});
			return convertView;
		}
	}
}
