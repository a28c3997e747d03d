/*
 * Shows a PDF lesson by reusing the web-lesson screen, hiding its WebView and filling a list with
 * one rendered bitmap per page. The lesson's mArticleUrl is used as a file name under assets. The
 * document stays open for the activity's lifetime because the adapter renders pages from it on
 * demand, and onDestroy closes it.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.aldevia.hanyujiaocheng.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * PDF课时: 与网页课时相同的标题、收藏和广告, 列表中逐页显示assets中的PDF文件
 */
public class ChapterPdfViewActivity extends ChapterWebViewActivity {
    private PDDocument mDocument;
    private PDFRenderer mRenderer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // There is no setContentView here, so the views found below come from the layout the
        // superclass sets. That is why super.onCreate must run first.
        super.onCreate(savedInstanceState);
        String pdfName = ChapterDetailListActivity.getLesson(getIntent()).mArticleUrl;
        findViewById(R.id.web_charpter).setVisibility(View.GONE);
        ListView pageList = findViewById(R.id.lv_pdf_pages);
        pageList.setVisibility(View.VISIBLE);
        // PDFBox needs its resource loader set up before a document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            // If this throws IOException, no adapter is set, so the list stays empty and mDocument
            // stays null.
            mDocument = PDDocument.load(getAssets().open(pdfName));
            mRenderer = new PDFRenderer(mDocument);
            pageList.setAdapter(new PdfPageAdapter());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // mDocument is null when loading failed.
            if (mDocument != null) {
                mDocument.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class PdfPageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // This runs only after the adapter is set, and the adapter is set only once mDocument
            // has loaded.
            return mDocument.getNumberOfPages();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are always ImageViews created below, so the cast holds.
            ImageView page = (ImageView) convertView;
            if (page == null) {
                page = new ImageView(ChapterPdfViewActivity.this);
                // Lets the view's height follow the rendered page's aspect ratio.
                page.setAdjustViewBounds(true);
            }
            try {
                // Renders the page again each time a row is bound, with no cache. At 72 DPI one
                // PDF point maps to one pixel, so a 612 x 792 point page becomes a 612 x 792
                // bitmap.
                page.setImageBitmap(mRenderer.renderImageWithDPI(position, 72f));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return page;
        }
    }
}
