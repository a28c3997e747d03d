/*
 * Plays a video lesson by loading a player page, built from the lesson's video id, into the
 * web-lesson screen's WebView.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.aldevia.hanyujiaocheng.R;

/**
 * 视频课时: 与网页课时相同的标题、收藏和广告, 网页中显示该课时视频id的播放页
 */
public class VideoViewActivity extends ChapterWebViewActivity {
    // 视频播放页的地址, %s 为课时表中的视频id
    public static String VIDEO_PLAYER_URL = "https://player.youku.com/embed/%s";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = ChapterDetailListActivity.getLesson(getIntent()).mArticleUrl;
        WebView webView = findViewById(R.id.web_charpter);
        // The lesson's mArticleUrl fills the %s in VIDEO_PLAYER_URL. This runs after
        // super.onCreate so the WebView already exists.
        webView.loadUrl(String.format(VIDEO_PLAYER_URL, videoId));
    }
}
