/*
 * Binds lesson rows: the title always, plus a thumbnail that the shared ImageLoader loads
 * asynchronously, only when the item has a thumbnail URL.
 */
package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 课时列表的适配器: 标题, 有缩略图时显示缩略图
 */
public class ChapterDetailListAdapter extends ListBaseAdapter<ChapterItemInfo> {

    public ChapterDetailListAdapter(Context context, List<ChapterItemInfo> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given, otherwise inflates the lesson row layout.
        View row = inflate(R.layout.charpter_detail_list_item, convertView, parent);
        ChapterItemInfo info = mList.get(position);
        ImageView thumbnail = row.findViewById(R.id.iv_charpter_detail_thumbnail);
        // A null or empty URL hides the image.
        if (TextUtils.isEmpty(info.mThumbnailUrl)) {
            thumbnail.setVisibility(View.GONE);
        } else {
            // Set back to VISIBLE because a recycled row may have been hidden for an earlier item.
            thumbnail.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.mThumbnailUrl, thumbnail);
        }
        ((TextView) row.findViewById(R.id.tv_charpter_detail_title)).setText(info.mTitle);
        return row;
    }
}
