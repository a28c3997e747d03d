package com.aldevia.hanyujiaocheng;

import com.aldevia.hanyujiaocheng.model.ChapterDetailInfo;
import com.aldevia.hanyujiaocheng.model.ChapterInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static catalogue of the bundled course content. Everything here is built once, when the class is
 * first loaded, and is shared by every reader for the life of the process. Nothing is fetched or
 * checked at runtime, so a malformed id or thumbnail address only shows up when that lesson is
 * opened.
 */
public class AppConstants {

    /**
     * Type code passed to every ChapterDetailInfo below; all lessons in this table are of this one
     * kind. The field is neither final nor a compile-time constant, so its value is copied into
     * each entry while the array is built. Changing it later at runtime does not alter the entries
     * already created.
     */
    public static int CHAPTER_TYPE_VIDEO = 2;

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
}
