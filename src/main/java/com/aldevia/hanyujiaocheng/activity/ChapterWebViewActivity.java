/*
 * Shows one chapter article from the app's assets in a WebView, with a favourite toggle in the
 * menu and a banner ad below. onCreate reads the tab, chapter and detail indices from the intent
 * and looks up the title and asset path in the matching chapter table. It then checks the
 * application-wide favourite list, configures the WebView, rewrites image src attributes to asset
 * URLs, loads the HTML and finally requests the ad. The menu is created after onCreate, so it
 * takes its icon from the flag computed there, and selecting the item updates the application list
 * and that flag together.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.MyApplication;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.FaviCharpterInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class ChapterWebViewActivity extends SwipeBackBaseActivity {
	private String mArticleUrl;
	/**
	 * mFrom picks the table: 0, 1 and 2 select mChaptersTab1, 2 and 3. Any other value leaves
	 * mArticleUrl null, so no page is loaded.
	 */
	private int mChapterDetailId = 0;
	private int mChapterId = 0;
	private int mFrom = 0;
	/**
	 * Set in onCreate from the application's list, then kept in step with that list by
	 * onOptionsItemSelected.
	 */
	private boolean mIsInMyFaviList = false;
	private boolean mShowAddToFavi = true;

	/**
	 * Null until onCreateOptionsMenu runs, which is why updateFaviMenuIconStatus checks it first.
	 */
	private MenuItem mAddToFaviMenuItem;
	private WebView mCharpterWebView;
	private Toolbar mToolbar;
	private WebSettings settings;

	private RelativeLayout mLayoutBannerContainer;
	/**
	 * Created on the first loadAd call and released in onDestroy.
	 */
	private UnifiedBannerView mBannerAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charpter_webview);
		mToolbar = findViewById(R.id.toolbar);
		mCharpterWebView = findViewById(R.id.web_charpter);

		mLayoutBannerContainer = findViewById(R.id.layout_banner_container);

		// Missing extras default to 0, which selects the first tab, first chapter and first detail
		// entry.
		mFrom = getIntent().getIntExtra("FROM", 0);
		mChapterId = getIntent().getIntExtra("CHARPTER_ID", 0);
		mChapterDetailId = getIntent().getIntExtra("CHARPTER_DETAIL_ID", 0);
		mShowAddToFavi = getIntent().getBooleanExtra("SHOW_ADD_FAVI", true);

		setSupportActionBar(mToolbar);// 带箭头返回
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// mChapterId indexes the tab array and mChapterDetailId indexes that chapter's mDetail
		// list, so out-of-range values throw here.
		if (mFrom == 0) {
			getSupportActionBar().setTitle(AppConstants.mChaptersTab1[mChapterId].mDetail.get(mChapterDetailId).mTitle);// 设置标题
			mArticleUrl = AppConstants.mChaptersTab1[mChapterId].mDetail.get(mChapterDetailId).mArticleUrl;
		} else if (mFrom == 1) {
			getSupportActionBar().setTitle(AppConstants.mChaptersTab2[mChapterId].mDetail.get(mChapterDetailId).mTitle);// 设置标题
			mArticleUrl = AppConstants.mChaptersTab2[mChapterId].mDetail.get(mChapterDetailId).mArticleUrl;
		} else if (mFrom == 2) {
			getSupportActionBar().setTitle(AppConstants.mChaptersTab3[mChapterId].mDetail.get(mChapterDetailId).mTitle);// 设置标题
			mArticleUrl = AppConstants.mChaptersTab3[mChapterId].mDetail.get(mChapterDetailId).mArticleUrl;
		}
		List<FaviCharpterInfo> faviList = ((MyApplication) getApplication()).mFaviList;
		// An entry counts as a favourite when the tab, the chapter id and the detail id all match.
		for (int i = 0; i < faviList.size(); i++) {
			if (mFrom == faviList.get(i).mFrom && mChapterId == faviList.get(i).mCharpterId
					&& mChapterDetailId == faviList.get(i).mCharpterDetailId) {
				mIsInMyFaviList = true;
			}
		}

		// Later calls below override earlier ones. Built-in zoom ends up off unless the "but"
		// branch turns it back on, and the layout algorithm ends up SINGLE_COLUMN.
		settings = mCharpterWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSavePassword(true);
		settings.setSaveFormData(true);
		settings.setJavaScriptEnabled(true);

		// enable navigator.geolocation
		settings.setBuiltInZoomControls(false);
		settings.setGeolocationEnabled(true);
		settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

		// enable Web Storage: localStorage, sessionStorage
		settings.setDomStorageEnabled(true);

		mCharpterWebView.requestFocus();
		mCharpterWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// A null or empty path leaves the WebView blank. Any exception during reading or rewriting
		// is printed and also leaves it blank.
		if (mArticleUrl != null && mArticleUrl.length() > 0) {
			try {
				if (mArticleUrl.contains("but")) {
					settings.setBuiltInZoomControls(true);
					settings.setTextSize(WebSettings.TextSize.LARGEST);
					// base runs from "but" up to the next "/" after it. For "a/but2/p.html", begin
					// is 2, end is indexOf("/", 5) = 6 and base is "but2". With no "/" after it,
					// end is -1, substring throws and the catch below handles it.
					int begin = mArticleUrl.indexOf("but");
					int end = mArticleUrl.indexOf("/", begin + 3);
					String base = mArticleUrl.substring(begin, end);

					String string = getFromAssets("articals/" + mArticleUrl);
					String newContent = string.replace("src=\"", "src=\"file:///android_asset/articals/" + base + "/");
					mCharpterWebView.loadDataWithBaseURL("file:///android_asset/articals/" + base, newContent,
							"text/html", "UTF-8", null);
				} else {
					String string = getFromAssets("articals/" + mArticleUrl);
					String newContent = "";
					if (string.contains("src=\".")) {
						newContent = string.replace("src=\".", "src=\"file:///android_asset/articals");
					} else {
						newContent = string.replace("src=\"", "src=\"file:///android_asset/articals/");
					}
					mCharpterWebView.loadDataWithBaseURL("file:///android_asset/articals", newContent, "text/html",
							"UTF-8", null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Every link is loaded inside this same WebView, and returning true stops the default
		// handling. A null URL is ignored.
		mCharpterWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url == null) {
					return true;
				}
				view.loadUrl(url);
				return true;
			}
		});
		loadAd();
	}

	private void loadAd() {
		// Nothing is created or requested unless ENABLE_AD is set. The view is inserted as the
		// container's first child, and the container becomes visible only once an ad is received
		// or shown. With no ad, the container's visibility is left unchanged.
		if (AppConstants.ENABLE_AD) {
			if(mBannerAd == null) {
				mBannerAd = new UnifiedBannerView(this, AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
					@Override
					public void onNoAD(AdError adError) {
					}

					@Override
					public void onADReceive() {
						mLayoutBannerContainer.setVisibility(View.VISIBLE);
					}

					@Override
					public void onADExposure() {
						mLayoutBannerContainer.setVisibility(View.VISIBLE);
					}

					@Override
					public void onADClosed() {
					}

					@Override
					public void onADClicked() {
					}

					@Override
					public void onADLeftApplication() {
					}

					@Override
					public void onADOpenOverlay() {
					}

					@Override
					public void onADCloseOverlay() {
					}
				});
				mLayoutBannerContainer.addView(mBannerAd, 0);
			}
			// Requests a new ad on each call, reusing the existing view.
			mBannerAd.loadAD();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBannerAd != null) {
			mBannerAd.destroy();
		}
	}

	/**
	 * 获取assets中的网页文件内容
	 */
	public String getFromAssets(String fileName) {
		// Reads an asset as text with the platform default charset. Lines are joined without line
		// breaks. Any failure returns "". The reader, and with it the asset stream, is closed either way.
		try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(getResources().getAssets().open(fileName)))) {
			String line;
			String result = "";
			while ((line = bufReader.readLine()) != null)
				result += line;
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 创建右侧菜单项
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.charpter_action_menu, menu);
		mAddToFaviMenuItem = menu.findItem(R.id.action_add_to_favi);
		// The menu item exists only from this point, so the icon is set from the flag computed in
		// onCreate.
		updateFaviMenuIconStatus(mIsInMyFaviList);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * 处理右侧菜单项事件
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		// Every branch falls through to super, so other items still get the default handling.
		if (itemId == android.R.id.home) {
			finish();
		}

		else if (itemId == R.id.action_add_to_favi) {
			// The item toggles the favourite. It removes or adds the entry in the application list
			// under the same three keys used by the match in onCreate, then refreshes the icon.
			if (mIsInMyFaviList) {
				((MyApplication) getApplication()).deleteFromMyFaviList(mFrom, mChapterId, mChapterDetailId);
				mIsInMyFaviList = false;
			} else {
				((MyApplication) getApplication()).addToFaviList(mFrom, mChapterId, mChapterDetailId);
				mIsInMyFaviList = true;
			}
			updateFaviMenuIconStatus(mIsInMyFaviList);
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * 更新收藏按钮图标的状态
	 * 
	 * @param isSelected
	 *            是否已经被添加到我的收藏夹中
	 */
	private void updateFaviMenuIconStatus(boolean isSelected) {
		if (mAddToFaviMenuItem == null) {
			return;
		}
		// 是否显示添加到收藏夹按钮
		if (!mShowAddToFavi) {
			mAddToFaviMenuItem.setVisible(false);
			return;
		}
		// Normal icon when not a favourite, selected icon when it is.
		if (!isSelected) {
			mAddToFaviMenuItem.setIcon(R.drawable.btn_favi_normal);
		} else {
			mAddToFaviMenuItem.setIcon(R.drawable.btn_favi_selected);
		}
	}
}
