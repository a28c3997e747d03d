/*
 * Holds the app's fixed settings and its bundled catalogue as public static fields: the remote
 * config address, the publish-time parts, grid layout values, lesson type codes, ad and
 * recommendation settings, the main tabs, the news channels, the comics and three chapter tables.
 * Static initializers run from top to bottom. The type codes therefore sit above the tables that
 * pass them into every ChapterDetailInfo. Each table is an array of ChapterInfo, and each
 * ChapterInfo wraps a growable list of lessons. None of the fields is final, so any class can
 * reassign or mutate them, and every later reader in the process sees the change.
 */
package com.aldevia.hanyujiaocheng;

import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterInfo;
import com.aldevia.hanyujiaocheng.model.ComicDetailInfo;
import com.aldevia.hanyujiaocheng.model.ComicInfo;
import com.aldevia.hanyujiaocheng.model.FeedsInfo;
import com.aldevia.hanyujiaocheng.model.RecommendAppInfo;
import com.aldevia.hanyujiaocheng.model.TabInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Application constants, among them the chapter tables for the third tab,
 * with each chapter's image, title and lesson list.
 *
 * Static catalogue of the bundled course content. Everything here is built once, when the class is
 * first loaded, and is shared by every reader for the life of the process. Nothing is fetched or
 * checked at runtime, so a malformed id or thumbnail address only shows up when that lesson is
 * opened.
 */
public class AppConstants {

    /**
     * Holds the same text as the package declaration, but as its own literal rather than anything
     * derived from the class. Renaming the package leaves it unchanged, so it must be edited by
     * hand to stay equal. It is public and non-final, so any caller can overwrite it, and every
     * reader after that gets the new value.
     */
    public static String REAL_PACKAGE_NAME = "com.aldevia.hanyujiaocheng";

    // 应用配置的地址(闪屏页获取)
    public static String APP_CONFIG_URL = "http://203.0.113.10/api/appConfig/get?app_id=YOUR_APP_ID";

    // app发版日期
    static int APP_PUBLISH_YEAR = 2020;
    /**
     * These publish fields have no access modifier, so they are package-private: only classes in
     * com.aldevia.hanyujiaocheng can read them, unlike the public fields around them. Each part is
     * a separate plain int, and nothing here checks its range. A month outside 1 to 12 or a day
     * past the month's end would be stored exactly as written.
     */
    static int APP_PUBLISH_MON = 12;
    static int APP_PUBLISH_DAY = 22;
    /**
     * The hour, minute and second parts are kept apart from the day parts above, and none of them
     * is range-checked here. An hour of 24 or a minute of 60 would be accepted as written.
     */
    static int APP_PUBLISH_HOU = 9;
    static int APP_PUBLISH_MIN = 0;
    static int APP_PUBLISH_SEC = 0;

    // 目录Fragment显示模式
    public static int CHAPTER_GRID_VIEW_COLUMN_NAM = 2;         // 目录子项的列数 GridView Column
    /**
     * Because this flag is not final, it is not a compile-time constant. Other classes read its
     * live value rather than a copy fixed when they were compiled, so assigning it at runtime
     * affects every read that comes after.
     */
    public static boolean CHAPTER_GRID_VIEW_DISP = true;            // 目录子项是否显示
    /**
     * Stored as a bare int with no unit attached and no conversion applied here. Like the column
     * count above, it can be reassigned at runtime, and readers get the new number on their next
     * access.
     */
    public static int CHAPTER_GRID_VIEW_VAR_SPACING = 298;           // 目录子项间隔

    // 目录文件类型
    public static int CHAPTER_TYPE_HTML = 0;
    /**
     * The four type codes are the distinct ints 0, 1, 2 and 3, and ChapterDetailInfo receives them
     * by value. They must stay declared above mChaptersTab1, mChaptersTab2 and mChaptersTab3.
     * Naming one of them by simple name in an earlier static initializer is a compile-time
     * forward-reference error in Java. In mChaptersTab3 this PDF code is passed for every lesson
     * except the single one under 韩语单词, which gets CHAPTER_TYPE_HTML instead.
     */
    public static int CHAPTER_TYPE_PDF = 1;
    /**
     * Type code passed to every ChapterDetailInfo of mChaptersTab2; all lessons in that table are of
     * this one kind. The field is neither final nor a compile-time constant, so its value is copied into
     * each entry while the array is built. Changing it later at runtime does not alter the entries
     * already created.
     */
    public static int CHAPTER_TYPE_VIDEO = 2;
    /**
     * Fourth value of the type-code sequence. A new kind would need a value other than 0 to 3, so
     * that a stored code still maps to exactly one kind.
     */
    public static int CHAPTER_TYPE_COMIC = 3;

    // 帐号体系的appid
    public static String WEAPP_ID = "";

    // 腾讯优量汇广告SDK
    public static boolean ENABLE_AD = false;
    /**
     * One string per ad placement, each a separate public mutable static next to the ENABLE_AD
     * switch above. Assigning any of them at runtime changes the value that every later reader in
     * the process gets.
     */
    public static String GDT_APP_ID = "";
    public static String GDT_SPLASH_ID = "";
    public static String GDT_BANNER_ID = "";
    public static String GDT_CHAPIN_ID = "";

    // 推荐app弹窗
    public static String RECOMMEND_APP_MSG = "";
    /**
     * Starts as an empty ArrayList that the whole process shares. ArrayList is not synchronized.
     * If one thread adds entries while another iterates, the iterating thread can throw
     * ConcurrentModificationException, so writes and reads have to stay on one thread or be
     * guarded. The field itself is not final, so code can also swap in a different list;
     * references taken earlier keep pointing at the old one.
     */
    public static List<RecommendAppInfo> mRecommendAppList = new ArrayList<>();

    // 主界面的Tab: 课程、视频、书籍、漫画、头条、关于
    public static TabInfo[] mTabs = {
            new TabInfo(true, "课程", R.drawable.ic_tab_course),
            new TabInfo(true, "视频", R.drawable.ic_tab_video),
            new TabInfo(true, "书籍", R.drawable.ic_tab_book),
            new TabInfo(true, "漫画", R.drawable.ic_tab_comic),
            new TabInfo(true, "头条", R.drawable.ic_tab_news),
            new TabInfo(true, "关于", R.drawable.ic_tab_about)
    };

    // 头条频道
    public static FeedsInfo[] mFeeds = {
            new FeedsInfo("韩语头条", "https://news.example/korean"),
            new FeedsInfo("学习资讯", "https://news.example/study")
    };

    // 漫画: 每话的图片地址由 mUrlPrefix 按页码生成, 第5部的格式还带话数
    public static ComicInfo[] mComics = {
            new ComicInfo(R.drawable.ic_comic_cover, "漫画一", "占位漫画", new ArrayList<>(Arrays.asList(
                    new ComicDetailInfo("第1话", 3, "https://comic.example/0/1/%d.jpg"),
                    new ComicDetailInfo("第2话", 2, "https://comic.example/0/2/%d.jpg")))),
            new ComicInfo(R.drawable.ic_comic_cover, "漫画二", "占位漫画", new ArrayList<>(Arrays.asList(
                    new ComicDetailInfo("第1话", 3, "https://comic.example/1/1/%d.jpg"),
                    new ComicDetailInfo("第2话", 2, "https://comic.example/1/2/%d.jpg")))),
            new ComicInfo(R.drawable.ic_comic_cover, "漫画三", "占位漫画", new ArrayList<>(Arrays.asList(
                    new ComicDetailInfo("第1话", 3, "https://comic.example/2/1/%d.jpg"),
                    new ComicDetailInfo("第2话", 2, "https://comic.example/2/2/%d.jpg")))),
            new ComicInfo(R.drawable.ic_comic_cover, "漫画四", "占位漫画", new ArrayList<>(Arrays.asList(
                    new ComicDetailInfo("第1话", 3, "https://comic.example/3/1/%d.jpg"),
                    new ComicDetailInfo("第2话", 2, "https://comic.example/3/2/%d.jpg")))),
            new ComicInfo(R.drawable.ic_comic_cover, "漫画五", "占位漫画", new ArrayList<>(Arrays.asList(
                    new ComicDetailInfo("第1话", 3, "https://comic.example/4/%d/%d.jpg"),
                    new ComicDetailInfo("第2话", 2, "https://comic.example/4/%d/%d.jpg"))))
    };

    /**
     * Six chapters, one for each background drawable from diyi01 to diyi06. Each lesson uses the
     * four-argument ChapterDetailInfo constructor seen in mChaptersTab2 (title, a second string,
     * type code, image address), and every lesson here gets CHAPTER_TYPE_VIDEO. Each lesson list
     * is copied into a new ArrayList because Arrays.asList returns a fixed-size view whose add and
     * remove throw UnsupportedOperationException. The copy makes each chapter's list growable and
     * independent of the others. The comma after the last ChapterInfo is legal in a Java array
     * initializer and adds no element, so the array length stays six.
     */
    public static ChapterInfo[] mChaptersTab1 = {
            new ChapterInfo(R.drawable.btn_tab1_diyi01_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi02_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi03_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
                    ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi04_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi05_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi06_bg,"",      "", new ArrayList<>(Arrays.asList(
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, ""),
                    new ChapterDetailInfo("","", CHAPTER_TYPE_VIDEO, "")
            ))),
    };

    // Chapters of the second tab, each with its list of video lessons and thumbnails.
    public static ChapterInfo []mChaptersTab2 ={
			new ChapterInfo(R.drawable.btn_tab1_dier01_bg ,"零基础学习韩语(一)","" ,new ArrayList<>(Arrays.asList(
					new ChapterDetailInfo("零基础学习韩语（1）","XMTU5NzE3MTYzMg==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408575396986A0A430453992889"),
					new ChapterDetailInfo("零基础学习韩语（2）","XMTU5NzE3MzkyNA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408575398E56A0A4E04E57C62F3"),
					new ChapterDetailInfo("零基础学习韩语（3）","XMTU5NzE3NDM2NA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408575392AD6A0A45045B5CF394"),
					new ChapterDetailInfo("零基础学习韩语（4）","XMTU5NzE3NDU0OA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408575396C66A0A4A051D177353"),
					new ChapterDetailInfo("零基础学习韩语（5）","XMTU5NzIwMDg1Ng==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085746BDB96A0A4F13313AA218"),
					new ChapterDetailInfo("零基础学习韩语（6）","XMTcyMzgzNDM4NA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085685C7BB6A0A4D045F26497B"),
					new ChapterDetailInfo("零基础学习韩语（7）","XMTcyMzgwNTE1Mg==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9A7086A0A4A4F542B65A3"),
					new ChapterDetailInfo("零基础学习韩语（8）","XMTcyMzgwNTMxNg==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9D24B6A0A4F3B79C5A203"),
					new ChapterDetailInfo("零基础学习韩语（9）","XMTcyMzgwNTQ3Ng==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9B15C6A0A4D7784FC0DCA"),
					new ChapterDetailInfo("零基础学习韩语（10）","XMTcyMzg1ODU1Mg==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9A62E6A0A4304E2B0BD7D"),
					new ChapterDetailInfo("零基础学习韩语（11）","XMTcyMzg1ODg2MA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9A61E6A0A456D64A5C472"),
				new ChapterDetailInfo("零基础学习韩语（12）","XMTcyMzg1OTE0OA==", CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040855A9B2936A0A4A4F4A4BBD6E")

			)))
			,new ChapterInfo(R.drawable.btn_tab1_dier03_bg ,"韩语自然拼读","" ,new ArrayList<>(Arrays.asList(
					new ChapterDetailInfo("第1课","XNTExNzE5NTcy",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408574145856A0A440AFF820ADC"),
					new ChapterDetailInfo("第2课","XNTExNzE4NDcy",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085741477A6A0A490445CFF9DD"),
					new ChapterDetailInfo("第4课","XNTExNzIxNTg0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040856C733736A0A48046162802A"),
					new ChapterDetailInfo("第5课","XNTExNzIyMDky",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040856C733F46A0A410460A1DC42"),
					new ChapterDetailInfo("第6课","XNTExNzIyODY0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085A47374600000142A2054C5E"),
					new ChapterDetailInfo("第7课","XNTExNzIzODcy",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085A4634F3000001050603B30C"),
					new ChapterDetailInfo("第8课","XNTExNzI0NjAw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085A4633551C677E5BA504ADE6"),
					new ChapterDetailInfo("第9课","XNTExNzI1NTQ0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085A4678981E59884A9408FC2E"),
					new ChapterDetailInfo("第10课","XNTExNzI2NTM2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054104085A4675970000017EE9018561"),
					new ChapterDetailInfo("第11课","XNTExNzI3ODI4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040856C805896A0A49045D753275"),
					new ChapterDetailInfo("第12课","XNTExNzI4NzQ4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040856C808D86A0A4E5F2694D88F"),
					new ChapterDetailInfo("第13课","XNTExNzI5NTI4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852E6B0BD6A0A4C4C40CA8857"),
					new ChapterDetailInfo("第14课","XNTExNzMxMDc2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040856C80D226A0A4B046B422041"),
					new ChapterDetailInfo("第15课","XNTExNzMxOTky",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040857413D866A0A46044FB7D405")

			)))

			,new ChapterInfo(R.drawable.btn_tab1_dier04_bg ,"实用旅游教程","" ,new ArrayList<>(Arrays.asList(
					new ChapterDetailInfo("01课时：旅行计划 여행계획 ","XNDU1MzQwMDAw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FC97F66A0A424A65E53A8E"),
					new ChapterDetailInfo("02课时：预订机票 항공권 예약 ","XNDU1MzQzMDI4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F79C246A0A406367124CE8"),
					new ChapterDetailInfo("03课时：在机场 공항에서 ","XNDU1MzUxMTYw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FF69E76A0A45044EC9F491"),
					new ChapterDetailInfo("04课时：问路 길 물어보기 ","XNDU1MzU4ODg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040853004D2D6A0A445555B0CBD4"),
					new ChapterDetailInfo("05课时：坐地铁 지하철 타기 ","XNDU1NjQ5Nzg0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FADDDB6A0A45044E5FADFB"),
					new ChapterDetailInfo("06课时：换乘 갈아타기 ","XNDU1NjUyNTgw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040858A97A686C261B0105025DC2"),
					new ChapterDetailInfo("07课时：在酒店 호텔에서 ","XNDU1Njc2OTgw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FC3A7B6A0A491BC30B70BD"),
					new ChapterDetailInfo("08课时：在市场 시장에서 ","XNDU1NjgwMDQ0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EB71B56A0A3F42CE759003"),
					new ChapterDetailInfo("09课时：讨价还价 흥정하기 ","XNDU3NjI4MDY4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FF1C3C6A0A45045C40BE80"),
					new ChapterDetailInfo("10课时：在药店 약국에서 ","XNDU1Njg0NTI0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F7FDA16A0A41238C762C74"),
					new ChapterDetailInfo("11课时：换钱 환전하기 ","XNDU1NjkxNTY4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FA230F6A0A4C4C428BADBD"),
					new ChapterDetailInfo("12课时：找遗失物品 분실물 찾기 ","XNDU1Njk0MzIw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F5539A6A0A4A56F50D77D6"),
					new ChapterDetailInfo("13课时：寄包裹 택배보내기 ","XNDU1Njk3NjE2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EC34BA6A0A4E4BD184015F"),
					new ChapterDetailInfo("14课时：路边小吃 길거리 음식 ","XNDU1NzAyMDky",CHAPTER_TYPE_VIDEO,"https://vthumb.youku.com/0541040852D4B3BC6A0A4377CAE9828A"),
					new ChapterDetailInfo("15课时：韩国的景点 한국의관광지 ","XNDU1NzA0NDQ4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852C44E6B6A0A4C4C414B6525")
			)))

		,new ChapterInfo(R.drawable.btn_tab1_dier05_bg ,"日常会话（一）","" ,new ArrayList<>(Arrays.asList(
				 new ChapterDetailInfo("日常会话：第一课 家庭 가족","XNDQ3NzQyMzg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EC04F06A0A491BC46843D1"),
				 new ChapterDetailInfo("日常会话：第二课 爱好 취미","XNDQ3NzQ0MDQ4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EFC9016A0A3F42BB26DB2F"),

				 new ChapterDetailInfo("日常会话：第三课 天气和季节 날씨와 계절","XNDQ3NzQ0Nzg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EAF2FB6A0A445551C31C94"),
				 new ChapterDetailInfo("日常会话：第四课 日期和星期 날짜와 요일","XNDQ5MDg1MDg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852E871986A0A4604E4F0F367"),
				 new ChapterDetailInfo("日常会话：第五课 约定 약속","XNDQ5MjE1NDg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852E61E986A0A4C4C32C8F096"),
				 new ChapterDetailInfo("日常会话：第六课 打电话 전화하기","XNDUxMzQ4Nzg0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852E7627F6A0A4604E389C559"),
				 new ChapterDetailInfo("日常会话：第七课 一天的生活 하루의","XNDUxMzUyMTky",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EEB6CE6A0A4B125077FE98"),
				 new ChapterDetailInfo("日常会话：第八课 韩国料理 한국요리","XNDUxMzU1MjIw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F390B86A0A45044F9E66EA"),
				 new ChapterDetailInfo("日常会话：第九课 在餐厅 식당에서","XNDUxMzU3MTE2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F2C12F6A0A491BD249883C"),
				 new ChapterDetailInfo("日常会话：第十课 租房子 집구하기","XNDUxMzczMTQ0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852F964BD6A0A4063687DC28C"),
				 new ChapterDetailInfo("日常会话：第十一课 在医院 병원에","XNDUxNDIzOTQw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FAE4506A0A4C4C4294918E"),
				 new ChapterDetailInfo("日常会话：第十二课 在美容室 미용실에서","XNDUxNDU1NzQ0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852E68A056A0A4F51F87A3769"),
				 new ChapterDetailInfo("日常会话：第十三课 在银行 은행에서","XNDUxNzAyMjM2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/054101015B31BA0600000102EC0E376A"),
				 new ChapterDetailInfo("日常会话：第十四课 节日 명절","XNDUxNzAzNDY0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852EF65B46A0A445555CB0B8A"),
				 new ChapterDetailInfo("日常会话：第十五课 性格 성격","XNDUxNzA1Nzgw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852FCCF7B6A0A4744A141B550")
		)))

  ,new ChapterInfo(R.drawable.btn_tab1_dier06_bg ,"日常会话（二）","" ,new ArrayList<>(Arrays.asList(

				 new ChapterDetailInfo("日常会话：1课时 你好！","XMzg5MTU4ODY4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852C45AF96A0A4377C6CA2DE5"),
				 new ChapterDetailInfo("日常会话：2课时 这是什么？ ","XMzg5MTYwNjA4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852B97D136A0A424A69ED0349"),
				 new ChapterDetailInfo("日常会话：3课时 我是中国人。","XMzg5MTY1NzMy",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852AFEE9E6A0A4C4C412854BF"),
				 new ChapterDetailInfo("日常会话：4课时 我想吃韩国菜。","XMzg5MTY5OTg4",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852B715016A0A4F5204C974B8"),
				 new ChapterDetailInfo("日常会话：5课时 你去哪儿？","XMzg5MTcxNDY0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852C2FF816A0A4A56F48C11F9"),

				 new ChapterDetailInfo("日常会话：6课时 请给我咖啡。","XMzkwMDQzMzM2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852BA08516A0A4A56F475D483"),
				 new ChapterDetailInfo("日常会话：7课时 多少钱？","XMzkwMDQ1MTgw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852AB5CC36A0A41238DE904A4"),
				 new ChapterDetailInfo("日常会话：8课时 今天忙吗？","XMzkwMDQ2ODIw",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852A9841A6A0A451E05CA3A5B"),
				 new ChapterDetailInfo("日常会话：9课时 昨天做了什么？","XMzkwMDQ5MDA0",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/0541040852BEBFEF6A0A47449C91AF17"),
				 new ChapterDetailInfo("日常会话：10课时 自我介绍 ","XMzkwMDUwODk2",CHAPTER_TYPE_VIDEO,"https://vthumb.ykimg.com/05410408529D1FAF6A0A4C4C3E5DD859")

		)))
	};

    /**
     * Six chapters built with the three-argument ChapterDetailInfo constructor, which takes no
     * image address, unlike the other two tables. In the first two chapters the file number runs
     * on across chapters while the title restarts: in the second chapter, 第五课 maps to "35.pdf",
     * that is first file 31 plus position 4. Titles such as 第一课 appear in each of the first three
     * chapters with different files, so a title alone does not identify a file. The last three
     * chapters hold one lesson each. "1.html" shares its number with "1.pdf", and only its
     * extension and CHAPTER_TYPE_HTML set it apart.
     */
    public static ChapterInfo[] mChaptersTab3 = new ChapterInfo[] {
        new ChapterInfo(R.drawable.btn_tab1_disan01_bg, "自学一年级", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("第一课", "1.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二课", "2.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第三课", "3.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第四课", "4.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第五课", "5.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第六课", "6.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第七课", "7.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第八课", "8.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第九课", "9.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十课", "10.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十一课", "11.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十二课", "12.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十三课", "13.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十四课", "14.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十五课", "15.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十六课", "16.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十七课", "17.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十八课", "18.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十九课", "19.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十课", "20.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十一课", "21.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十二课", "22.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十三课", "23.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十四课", "24.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十五课", "25.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十六课", "26.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十七课", "27.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十八课", "28.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十九课", "29.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第三十课", "30.pdf", CHAPTER_TYPE_PDF)
            )
        )),
        new ChapterInfo(R.drawable.btn_tab1_disan02_bg, "自学二年级", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("第一课", "31.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二课", "32.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第三课", "33.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第四课", "34.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第五课", "35.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第六课", "36.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第七课", "37.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第八课", "38.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第九课", "39.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十课", "40.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十一课", "41.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十二课", "42.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十三课", "43.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十四课", "44.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十五课", "45.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十六课", "46.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十七课", "47.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十八课", "48.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十九课", "49.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十课", "50.pdf", CHAPTER_TYPE_PDF)
            )
        )),
        new ChapterInfo(R.drawable.btn_tab1_disan03_bg, "自学三年级", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("第一课", "51.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二课", "52.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第三课", "53.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第四课", "54.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第五课", "55.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第六课", "56.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第七课", "57.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第九课", "59.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十课", "60.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十一课", "61.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十二课", "62.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十三课", "63.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十四课", "64.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十五课", "65.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十六课", "66.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十七课", "67.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十八课", "68.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第十九课", "69.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十课", "70.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十一课", "71.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十二课", "72.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十三课", "73.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十四课", "74.pdf", CHAPTER_TYPE_PDF),
                new ChapterDetailInfo("第二十五课", "75.pdf", CHAPTER_TYPE_PDF)
            )
        ))
        ,
        new ChapterInfo(R.drawable.btn_tab1_disan04_bg, "语法大全", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("最全的韩语语法教程【点击查看】", "76.pdf", CHAPTER_TYPE_PDF)
            )
        )),
        new ChapterInfo(R.drawable.btn_tab1_disan05_bg, "韩语单词", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("韩语单词5000【点击查看】", "1.html", CHAPTER_TYPE_HTML)

            )
        )),
        new ChapterInfo(R.drawable.btn_tab1_disan06_bg, "学习方法", "", new ArrayList<ChapterDetailInfo>(
            Arrays.asList(
                new ChapterDetailInfo("韩语学习方法【点击查看】", "77.pdf", CHAPTER_TYPE_PDF)
            )
        )),
    };
}
