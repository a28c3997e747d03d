/*
 * Lists the lessons of one chapter and opens the matching reader when a lesson is tapped. The
 * intent extras FROM and CHARPTER_ID pick the chapter table and the index within it. The static
 * helpers turn those ids plus a lesson index back into a ChapterDetailInfo and build the reader
 * intent; the favourites list reuses them with the same ids. A lesson's position in the list is
 * its index in the chapter's mDetail, so the click position is passed straight on as the lesson
 * id.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.ChapterDetailListAdapter;
import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterInfo;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个章节的课时列表; FROM 指明章节表(0、1、2 对应 mChaptersTab1、2、3), CHARPTER_ID 是章节
 */
public class ChapterDetailListActivity extends SwipeBackBaseActivity {
    private int mFrom;
    private int mChapterId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        mFrom = getIntent().getIntExtra("FROM", 0);
        mChapterId = getIntent().getIntExtra("CHARPTER_ID", 0);
        // Missing extras default to 0, which means the first chapter of the first table. An id
        // beyond the table's length throws ArrayIndexOutOfBoundsException.
        ChapterInfo chapter = getChapterTable(mFrom)[mChapterId];

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(chapter.mTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<ChapterItemInfo> lessons = new ArrayList<>();
        for (ChapterDetailInfo detail : chapter.mDetail) {
            // Lesson rows carry no icon (-1) and an empty description, because
            // ChapterDetailListAdapter shows only the title and thumbnail.
            lessons.add(new ChapterItemInfo(-1, detail.mTitle, "", detail.mType, detail.mArticleUrl, detail.mThumbnailUrl));
        }
        ListView listView = findViewById(R.id.lv_list);
        listView.setAdapter(new ChapterDetailListAdapter(this, lessons));
        // position is the index into chapter.mDetail because lessons was filled in that order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = getLessonIntent(this, mFrom, mChapterId, position);
            if (intent != null) {
                startActivity(intent);
            }
        });
    }

    /**
     * FROM 对应的章节表
     */
    public static ChapterInfo[] getChapterTable(int from) {
        // Any value other than 1 or 2 falls back to the first table. For example, FROM 0 and FROM
        // 7 both give mChaptersTab1, and FROM 2 gives mChaptersTab3.
        if (from == 1) {
            return AppConstants.mChaptersTab2;
        } else if (from == 2) {
            return AppConstants.mChaptersTab3;
        }
        return AppConstants.mChaptersTab1;
    }

    public static ChapterDetailInfo getLesson(int from, int chapterId, int chapterDetailId) {
        // The ids are indexes: chapterId into the table array and chapterDetailId into that
        // chapter's mDetail list. Out-of-range values throw.
        return getChapterTable(from)[chapterId].mDetail.get(chapterDetailId);
    }

    /**
     * 阅读界面的 intent 中 FROM、CHARPTER_ID、CHARPTER_DETAIL_ID 指定的课时
     */
    public static ChapterDetailInfo getLesson(Intent intent) {
        // Each missing extra defaults to 0, so an intent without ids resolves to the first lesson
        // of the first chapter in the first table.
        return getLesson(intent.getIntExtra("FROM", 0), intent.getIntExtra("CHARPTER_ID", 0),
                intent.getIntExtra("CHARPTER_DETAIL_ID", 0));
    }

    /**
     * 按课时的类型打开对应的阅读界面, 未知类型返回null
     */
    public static Intent getLessonIntent(Context context, int from, int chapterId, int chapterDetailId) {
        int type = getLesson(from, chapterId, chapterDetailId).mType;
        Intent intent = null;
        // Only the three known types get an intent. Any other mType leaves it null, so callers
        // must check before calling startActivity.
        if (type == AppConstants.CHAPTER_TYPE_HTML) {
            intent = new Intent(context, ChapterWebViewActivity.class);
        } else if (type == AppConstants.CHAPTER_TYPE_PDF) {
            intent = new Intent(context, ChapterPdfViewActivity.class);
        } else if (type == AppConstants.CHAPTER_TYPE_VIDEO) {
            intent = new Intent(context, VideoViewActivity.class);
        }
        // The reader receives the same three ids so it can look the lesson up again with
        // getLesson(Intent). SHOW_ADD_FAVI is always set to true here.
        if (intent != null) {
            intent.putExtra("FROM", from);
            intent.putExtra("CHARPTER_ID", chapterId);
            intent.putExtra("CHARPTER_DETAIL_ID", chapterDetailId);
            intent.putExtra("SHOW_ADD_FAVI", true);
        }
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and every item still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
