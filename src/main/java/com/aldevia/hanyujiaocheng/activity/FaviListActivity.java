/*
 * Lists favourite lessons by title and opens the reader for the one tapped. onResume copies the
 * application's favourites into a local snapshot and rebuilds the adapter's titles from it in the
 * same order, so a row position indexes that snapshot. Reader intents come from
 * ChapterDetailListActivity's helpers, so the stored ids must still fit the chapter tables.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.hanyujiaocheng.MyApplication;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.FaviCharpterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏夹: 按课时标题列出收藏, 点击打开对应的阅读界面
 */
public class FaviListActivity extends SwipeBackBaseActivity {
    private List<FaviCharpterInfo> mFaviList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("我的收藏夹");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView listView = findViewById(R.id.lv_list);
        // The adapter is created empty here; onResume fills it, and onResume always follows
        // onCreate.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position matches the snapshot because the titles were added in snapshot order.
            FaviCharpterInfo info = mFaviList.get(position);
            Intent intent = ChapterDetailListActivity.getLessonIntent(this, info.mFrom, info.mCharpterId, info.mCharpterDetailId);
            if (intent != null) {
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从阅读界面返回时收藏可能已改变
        mFaviList = new ArrayList<>(((MyApplication) getApplication()).mFaviList);
        mAdapter.clear();
        for (FaviCharpterInfo info : mFaviList) {
            mAdapter.add(ChapterDetailListActivity.getLesson(info.mFrom, info.mCharpterId, info.mCharpterDetailId).mTitle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
