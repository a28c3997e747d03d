/*
 * Hosts the app's main screen: a tabbed pager whose pages come from the enabled slots of
 * AppConstants.mTabs, a side drawer with favorites and market-rating entries, and a first-launch
 * agreement dialog. onCreate wires all of these in one pass and reads the APP_SETTING preferences
 * to decide whether the agreement dialog appears; agreeing stores a flag so the dialog stays
 * hidden on later launches. The back key first closes an open drawer, and otherwise opens an exit
 * dialog that also lists recommended apps. Every market link, whether for this app or a
 * recommended one, goes through openMarketPage.
 */
package com.aldevia.hanyujiaocheng.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.aldevia.hanyujiaocheng.AppConstants;
import com.aldevia.hanyujiaocheng.R;
import com.aldevia.hanyujiaocheng.adapter.DrawerListAdapter;
import com.aldevia.hanyujiaocheng.adapter.TabFragmentAdapter;
import com.aldevia.hanyujiaocheng.model.DrawerListItemInfo;
import com.aldevia.hanyujiaocheng.model.RecommendAppInfo;
import com.aldevia.hanyujiaocheng.widget.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private ListView mDrawerList;
    private IWXAPI mIWXApi;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Pages in tab order, built only from enabled mTabs slots, so its size equals the number of
     * tabs the TabLayout creates.
     */
    private List<Fragment> mFragments;
    private TabFragmentAdapter adapter;
    private DrawerListAdapter mDrawerListAdapter;
    private RecommendAppAdapter mRecommendAppAdapter;
    private AdapterView.OnItemClickListener mDrawerMenuClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Branches on the row id that DrawerListAdapter reports, not on the position; id 2
            // opens the favorites list and id 3 opens this app's market page, each after closing
            // the drawer.
            if (id == 3) {
                mDrawerLayout.closeDrawer(Gravity.START);
                openMarketPage(AppConstants.REAL_PACKAGE_NAME);
            }
            else if (id == 2) {
                mDrawerLayout.closeDrawer(Gravity.START);
                Intent intent = new Intent(MainActivity.this, FaviListActivity.class);
                startActivity(intent);
            }
            else if (id == 4) {
                mDrawerLayout.closeDrawer(Gravity.START);
            }
            else if (id == 5) {
                mDrawerLayout.closeDrawer(Gravity.START);
            }
        }
    };
    private List<DrawerListItemInfo> mDrawerMenuList = new ArrayList<>();
    /**
     * Filled by getRecommendAppList; the same list instance is handed to RecommendAppAdapter and
     * read by the exit dialog's grid clicks, so a grid position indexes it directly.
     */
    private List<RecommendAppInfo> mRecommendAppList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolbar = findViewById(R.id.toolbar);

        mDrawerList = findViewById(R.id.lv_drawer_list);

        mViewPager = findViewById(R.id.viewpager);

        mTabLayout = findViewById(R.id.tablayout);

        mToolbar.setTitle(R.string.app_name);
        setSupportActionBar(mToolbar);

        // Shows the home button slot that the drawer toggle below draws its icon into.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDrawerLayout = findViewById(R.id.drawer);
        // Passing the toolbar lets the toggle handle taps on its navigation icon to open and close
        // the drawer.
        mDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, mDrawerLayout,
                                                                 mToolbar,
                                                                     R.string.drawer_open,
                R.string.drawer_close);
        //使改变生效
        mDrawerToggle.syncState();
        //给drawer_layout设置监听器
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // titles and iconResIds grow in step with mFragments, so index i of each list describes
        // tab i.
        List<String> titles = new ArrayList<>();
        List<Integer> iconResIds = new ArrayList<>();
        mFragments = new ArrayList<>();

        if (AppConstants.mTabs[0].mEnable) {
            mFragments.add(new Tab1Fragment());
            titles.add(AppConstants.mTabs[0].mTitle);
            iconResIds.add(AppConstants.mTabs[0].mIconResId);
        }

        if (AppConstants.mTabs[1].mEnable) {
            mFragments.add(new Tab2Fragment());
            titles.add(AppConstants.mTabs[1].mTitle);
            iconResIds.add(AppConstants.mTabs[1].mIconResId);
        }

        // Slot 2 builds Tab4Fragment and slot 3 builds Tab3Fragment; slot order, not class name,
        // fixes the tab order.
        if (AppConstants.mTabs[2].mEnable) {
            mFragments.add(new Tab4Fragment());
            titles.add(AppConstants.mTabs[2].mTitle);
            iconResIds.add(AppConstants.mTabs[2].mIconResId);
        }

        if (AppConstants.mTabs[3].mEnable) {
            mFragments.add(new Tab3Fragment());
            titles.add(AppConstants.mTabs[3].mTitle);
            iconResIds.add(AppConstants.mTabs[3].mIconResId);
        }

        if (AppConstants.mTabs[4].mEnable) {
            mFragments.add(new TouTiaoFragment());
            titles.add(AppConstants.mTabs[4].mTitle);
            iconResIds.add(AppConstants.mTabs[4].mIconResId);
        }

        if (AppConstants.mTabs[5].mEnable) {
            mFragments.add(new AboutFragment());
            titles.add(AppConstants.mTabs[5].mTitle);
            iconResIds.add(AppConstants.mTabs[5].mIconResId);
        }

        adapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments, titles);
        mViewPager.setAdapter(adapter);

        // Creates one tab per adapter page; the custom views set in the loop below replace the
        // default tab look.
        mTabLayout.setupWithViewPager(mViewPager);

        // A zero-height indicator hides the underline, leaving each custom tab view's selected
        // state to show which tab is active.
        mTabLayout.setSelectedTabIndicatorHeight(0);

        // Loops over every configured slot, but getTabAt returns null past the last created tab,
        // so the null check keeps titles.get(i) in range. Example: with 6 slots and 4 enabled, i =
        // 4 and 5 give null and are skipped.
        for (int i = 0; i < AppConstants.mTabs.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab);
                ((TextView)tab.getCustomView().findViewById(R.id.tv_name)).setText(titles.get(i));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_img)).setImageResource(iconResIds.get(i));
            }
        }
        // Marks the first tab's custom view selected so it shows the selected look from the start;
        // this needs at least one enabled slot, else getTabAt(0) is null.
        mTabLayout.getTabAt(0).getCustomView().setSelected(true);

        // The drawer items must be in mDrawerMenuList before the adapter is built and attached.
        getDrawerMenuList();
        mDrawerListAdapter = new DrawerListAdapter(MainActivity.this, mDrawerMenuList);
        mDrawerList.setAdapter(mDrawerListAdapter);
        mDrawerList.setOnItemClickListener(mDrawerMenuClickListener);

        getRecommendAppList();
        mRecommendAppAdapter = new RecommendAppAdapter(MainActivity.this, mRecommendAppList);

        registerToWeChat();

        //首先判断其为多次启动或为第一次安装启动
        //实例化SharedPreferences对象（参数1：存储文件名字；参数2：权限）
        final SharedPreferences mySharedPreferences = getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);


        // Defaults to true when the key is absent, so a first launch shows the dialog; only the
        // agree button writes false.
        boolean needShowAgreement = mySharedPreferences.getBoolean("NEED_SHOW_AGREEMENT",
                true);

        if (needShowAgreement) {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the view is handed to the dialog through setView.
            View view = layoutInflater.inflate(R.layout.layout_agreement_dlg, null);

            TextView tvContend1 = view.findViewById(R.id.tv_agreement_dlg_content1);
            TextView tvContend2 = view.findViewById(R.id.tv_agreement_dlg_content2);

            tvContend1.setText("感谢你下载并使用韩语教程!");
            tvContend2.setText(getClickableHtml("请在使用我们的服务前，仔细阅读并了解<a href='https://legal.example/agreement.html'>《用户协议》</a>" +
                    "  <a href='https://legal.example/privacy.html'>《隐私声明</a>》，同意并接受" +
                    "全部条款后开始使用我们提供的产品和服务。如果你不同意本协议内容，将导致我们无法为你提供完整的服务。"));

            // Without LinkMovementMethod the ClickableSpans from getClickableHtml would not
            // receive taps.
            tvContend2.setMovementMethod(LinkMovementMethod.getInstance());

            // Not cancelable, so back presses and outside taps do not close it; the user must
            // choose agree or disagree.
            AlertDialog dlg = new AlertDialog.Builder(MainActivity.this)
                    .setCancelable(false)
                    .setView(view).create();

            Button btnAgree = view.findViewById(R.id.btn_agreement_dlg_agree);
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so dismissing right after is fine.
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.putBoolean("NEED_SHOW_AGREEMENT", false);
                    //提交当前数据
                    editor.apply();

                    dlg.dismiss();
                }
            });

            TextView tvDisAgree = view.findViewById(R.id.btn_agreement_dlg_disagree);
            tvDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is stored on disagree, so the dialog returns on the next launch;
                    // finish closes this screen.
                    dlg.dismiss();
                    finish();
                }
            });

            dlg.show();
        }
    }

    /**
     * Parses the HTML and, for each <a> tag, adds a ClickableSpan that opens an in-app page
     * instead of a browser. The URLSpans are removed, else a tap would open them in a browser.
     */
    private CharSequence getClickableHtml(String html) {

        Spanned spannedHtml = Html.fromHtml(html);

        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);

        // Collects every URLSpan that Html.fromHtml created from an <a> tag.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);

        for (final URLSpan span : urls) {

            setLinkClickable(clickableHtmlBuilder, span);

        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // Only the two known links open MPrivacyActivity, with extra type 0 for the agreement and
        // 1 for the privacy statement; any other URL is only logged.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.i("xiao", "URL-click:"+urlSpan.getURL());

                if (urlSpan.getURL().equals("https://legal.example/agreement.html")) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    intent.setClass(MainActivity.this.getBaseContext(), MPrivacyActivity.class);
                    MainActivity.this.startActivity(intent);
                }
                else if (urlSpan.getURL().equals("https://legal.example/privacy.html")) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    intent.setClass(MainActivity.this.getBaseContext(), MPrivacyActivity.class);
                    MainActivity.this.startActivity(intent);
                }
            }
        };

        // Start, end and flags are copied so the ClickableSpan covers exactly the anchor text the
        // URLSpan covered.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);

        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // Removed only after its bounds were read, since getSpanStart returns -1 for a span that
        // is no longer attached.
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    private void registerToWeChat() {
        // Registration is skipped when WEAPP_ID is empty, leaving mIWXApi null.
        if (AppConstants.WEAPP_ID.length() > 0) {
            mIWXApi = WXAPIFactory.createWXAPI(MainActivity.this, AppConstants.WEAPP_ID, true);
            mIWXApi.registerApp(AppConstants.WEAPP_ID);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back-key branches below return true and so consume the key, which means the default
        // handling that would finish the activity never runs; the screen closes only through the
        // exit dialog's quit button or the agreement dialog's disagree button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按下的是BACK键
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);

                return true;
            }

            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            // A new dialog view is inflated on each back press, while the same
            // mRecommendAppAdapter is reused across these dialogs.
            View view = layoutInflater.inflate(R.layout.recommend_app_layout, null);

            GridView gvRecommend = view.findViewById(R.id.gv_recommend_app_list);
            TextView tvMsg = view.findViewById(R.id.tv_recommend_app_msg);

            tvMsg.setText(AppConstants.RECOMMEND_APP_MSG);

            gvRecommend.setAdapter(mRecommendAppAdapter);
            gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same list the adapter shows, so the tapped cell's
                    // package is the one opened.
                    openMarketPage(mRecommendAppList.get(position).mMarketPackageName);
                }
            });

            builder.setTitle("退出");
            builder.setContentView(view);
            builder.setPositiveButton("去给好评", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The dialog is dismissed first, so it is gone when the user returns from the
                    // market.
                    openMarketPage(AppConstants.REAL_PACKAGE_NAME);
                }
            });

            builder.setNegativeButton("直接退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    finish();
                }
            });

            builder.create().show();
            return true;
        } else {
            // 如果不做监听，这里需要调用父类的方法
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Opens the market page of the given package, if a market app is installed.
     */
    private void openMarketPage(String packageName) {
        String finalUrl = "market://details?id=" + packageName;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
        // NEW_TASK starts the market in its own task instead of on this activity's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) { // 没有安装应用市场
            e.printStackTrace();
        }
    }

    private void getDrawerMenuList() {
        // The items are built with 2 and 3, the same values mDrawerMenuClickListener's branches
        // test; a new entry needs a matching branch there.
        mDrawerMenuList.add(new DrawerListItemInfo(2, getResources().getDrawable(R.drawable.ic_favorite), "我的收藏夹"));
        mDrawerMenuList.add(new DrawerListItemInfo(3, getResources().getDrawable(R.drawable.ic_score), "去市场评分"));

    }

    private void getRecommendAppList() {
        for (RecommendAppInfo info : AppConstants.mRecommendAppList) {
            // Each entry is copied into a new RecommendAppInfo, so this activity's list holds its
            // own objects rather than those in AppConstants.
            mRecommendAppList.add(new RecommendAppInfo(info.mAppIconResId,
                                                                info.mAppName,
                                                                info.mMarketPackageName,
                                                                info.mDescription));
        }
    }

    /**
     * Static, so it keeps no hidden reference to the activity beyond the context passed in; it
     * reads the list it was given, not a copy of it.
     */
    private static class RecommendAppAdapter extends BaseAdapter {
        private Context mContext;
        private List<RecommendAppInfo> mRecommendAppList;

        RecommendAppAdapter(Context context, List<RecommendAppInfo> list) {
            mContext = context;
            mRecommendAppList = list;
        }

        @Override
        public int getCount() {
            return mRecommendAppList.size();
        }

        @Override
        public Object getItem(int position) {
            return mRecommendAppList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;

            // A cell is inflated only when no recycled view is offered; recycled views carry their
            // ViewHolder in the tag, so findViewById runs once per cell view.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // attachToRoot is false because the GridView adds the view itself, while the
                // parent still supplies layout params.
                convertView = inflater.inflate(R.layout.recommend_app_grid_item, parent, false);

                mViewHolder = new ViewHolder();
                mViewHolder.mAppIcon = convertView.findViewById(R.id.iv_recommend_app_list_icon);
                mViewHolder.mAppName = convertView.findViewById(R.id.tv_recommend_app_list_name);
                convertView.setTag(mViewHolder);
            }
            else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // Both fields are set on every call, because a recycled view still shows the previous
            // item's icon and name.
            mViewHolder.mAppIcon.setImageResource(mRecommendAppList.get(position).mAppIconResId);
            mViewHolder.mAppName.setText(mRecommendAppList.get(position).mAppName);

            return convertView;
        }

        private static final class ViewHolder {
            ImageView mAppIcon;
            TextView mAppName;
        }
    }
}
