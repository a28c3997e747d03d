package com.aldevia.hanyujiaocheng;

import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Application constants, among them the chapter tables for the third tab,
 * with each chapter's image, title and lesson list.
 */
public class AppConstants {
    /**
     * This is a marker stored in each lesson entry and compared against it. It is neither final
     * nor a compile-time constant, so reassigning it changes how existing entries compare but not
     * the values already stored in the table.
     */
    public static int CHAPTER_TYPE_HTML = 0;
    /**
     * This value must stay different from CHAPTER_TYPE_HTML, because the two are only told apart
     * by their int value.
     */
    public static int CHAPTER_TYPE_PDF = 1;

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
