package com.aldevia.hanyujiaocheng;

import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class AppConstants {

    public static String REAL_PACKAGE_NAME = "";

    // app发版日期
    static int APP_PUBLISH_YEAR = 2020;
    static int APP_PUBLISH_MON = 12;
    static int APP_PUBLISH_DAY = 22;
    static int APP_PUBLISH_HOU = 9;
    static int APP_PUBLISH_MIN = 0;
    static int APP_PUBLISH_SEC = 0;

    // 目录Fragment显示模式
    public static int CHAPTER_GRID_VIEW_COLUMN_NAM = 2;         // 目录子项的列数 GridView Column
    public static boolean CHAPTER_GRID_VIEW_DISP = true;            // 目录子项是否显示
    public static int CHAPTER_GRID_VIEW_VAR_SPACING = 298;           // 目录子项间隔

    // 目录文件类型
    public static int CHAPTER_TYPE_HTML = 0;
    public static int CHAPTER_TYPE_PDF = 1;
    public static int CHAPTER_TYPE_VIDEO = 2;
    public static int CHAPTER_TYPE_COMIC = 3;

    // 帐号体系的appid
    public static String WEAPP_ID = "";

    // 腾讯优量汇广告SDK
    public static boolean ENABLE_AD = false;
    public static String GDT_APP_ID = "";
    public static String GDT_SPLASH_ID = "";
    public static String GDT_BANNER_ID = "";
    public static String GDT_CHAPIN_ID = "";

    // 推荐app弹窗
    public static String RECOMMEND_APP_MSG = "";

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
}
