package com.zaltabex.module_home

/**
 * Each entry is title, cover image resource and a video key prefixed "bilibili_". The four cover
 * images repeat in order, so the fifth entry reuses the first.
 */
val teaBasicCourseList = mutableListOf<Triple<String, Int, String>>().apply {
    add(Triple("让我们一起认识什么是茶树以及六大基本茶类", R.mipmap.img_cyjc_1, "bilibili_BV1df4y1N7j1"))
    add(Triple("细聊茶的分类～茶分几类，为什么这么分", R.mipmap.img_cyjc_2, "bilibili_BV1F94y1X7eS"))
    add(Triple("关于茶的20个冷知识，入门必备，进阶避坑", R.mipmap.img_cyjc_3, "bilibili_BV1SL411x7Kt"))
    add(Triple("六种好喝的冷泡茶，你喝过几种？", R.mipmap.img_cyjc_4, "bilibili_BV1Vg411X7wT"))
    add(Triple("【茶道】中国茶艺教学", R.mipmap.img_cyjc_1, "bilibili_BV1GA4y1o7cv"))
    add(Triple("茶艺之泡茶技巧教学", R.mipmap.img_cyjc_2, "bilibili_BV15Z4y15719"))
}

val teaCultureCourseList = mutableListOf<Triple<String, Int, String>>().apply {
    add(Triple("央视纪录片《茶，一片树叶的故事》", R.mipmap.img_cwh_1, "bilibili_BV14W411u74B"))
    add(Triple("一分钟了解茶文化发展史", R.mipmap.img_cwh_2, "bilibili_BV1544y1Y7Zy"))
    add(Triple("红茶的六大最，爱茶人必懂！", R.mipmap.img_cwh_3, "bilibili_BV1Lr4y1L7JV"))
    add(Triple("我国历史悠久的茶文化，你知道多少？", R.mipmap.img_cwh_4, "bilibili_BV1pS4y1S7gs"))
    add(Triple("《茶文化与茶健康》", R.mipmap.img_cwh_1, "bilibili_BV15t411s7V2"))
    add(Triple("【茶文化】 中国传统文化 ", R.mipmap.img_cwh_2, "bilibili_BV1B4411v7fM"))
}

/**
 * Seven entries; the four covers cycle, so the fifth reuses img_cdjx_1.
 */
val teaEducationCourseList = mutableListOf<Triple<String, Int, String>>().apply {
    add(Triple("茶道六君子：茶具使用指南", R.mipmap.img_cdjx_1, "bilibili_BV1Xx41177BP"))
    add(Triple("茶道茶艺表演标准教学 全人声字幕 快速学会泡茶", R.mipmap.img_cdjx_2, "bilibili_BV1n7411P7qo"))
    add(Triple("零基础快速学会茶道", R.mipmap.img_cdjx_3, "bilibili_BV1sa41187Ce"))
    add(Triple("习茶基本程式——茶叶冲泡基本流程", R.mipmap.img_cdjx_4, "bilibili_BV12Z4y1s7xf"))
    add(Triple("国家茶艺师等级考试实操示范——红茶", R.mipmap.img_cdjx_1, "bilibili_BV1c741127Ux"))
    add(Triple("非遗传承 | 体验广府茶文化之美，传承茶艺文化", R.mipmap.img_cdjx_2, "bilibili_BV1Kt4y1b7Je"))
    add(Triple("8种常见茶具的使用方法，1分钟简单了解！", R.mipmap.img_cdjx_3, "bilibili_BV1BW4y11746"))
}

/**
 * Nine covers, valid indices 0 to 8.
 */
val teaCoverList = mutableListOf<Int>().apply {
    add(R.mipmap.icon_tea_cover_1)
    add(R.mipmap.icon_tea_cover_2)
    add(R.mipmap.icon_tea_cover_3)
    add(R.mipmap.icon_tea_cover_4)
    add(R.mipmap.icon_tea_cover_5)
    add(R.mipmap.icon_tea_cover_6)
    add(R.mipmap.icon_tea_cover_7)
    add(R.mipmap.icon_tea_cover_8)
    add(R.mipmap.icon_tea_cover_9)
}

/**
 * Only keys 1 to 10 are present; any other key, such as 0 or 11, yields null from get.
 */
val numberMap = mapOf(
    1 to "一",
    2 to "二",
    3 to "三",
    4 to "四",
    5 to "五",
    6 to "六",
    7 to "七",
    8 to "八",
    9 to "九",
    10 to "十"
)
