package com.aldevia.hanyujiaocheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.model.ChapterItemInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 课时列表的适配器: 标题, 有缩略图时显示缩略图
 */
public class ChapterDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChapterItemInfo> mList;

    public ChapterDetailListAdapter(Context context, List<ChapterItemInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_detail_list_item, parent, false);
        }
        ChapterItemInfo info = mList.get(position);
        ImageView thumbnail = convertView.findViewById(R.id.iv_charpter_detail_thumbnail);
        if (TextUtils.isEmpty(info.mThumbnailUrl)) {
            thumbnail.setVisibility(View.GONE);
        } else {
            thumbnail.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(info.mThumbnailUrl, thumbnail);
        }
        ((TextView) convertView.findViewById(R.id.tv_charpter_detail_title)).setText(info.mTitle);
        return convertView;
    }
}
