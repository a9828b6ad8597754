/*
 * Holds fixed values for the home module: wallpaper category tab lists, storage locations under
 * external storage, table names, animation property names, paired lists of picture assets and
 * drawables, and top-level course, cover and numeral tables. Values are read directly by other
 * code rather than passed through methods. Nested objects such as WallpaperClassify and ImagePath
 * are built the first time they are accessed. Constants itself resolves ABS_Path and PICTURE_FILE
 * from storage and app-name lookups when it is first touched. Top-level lists after the object are
 * built when this file's own class loads.
 */
package com.zaltabex.module_home

import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import java.io.File

/**
 * A singleton, so every field below is shared process-wide; the var fields can be reassigned by
 * any caller and every reader sees the change.
 */
object Constants {
    //回调码
    const val SET_WALLPAPER_CODE=111

    //壁纸分类
    object WallpaperClassify{
        /**
         * These names are private, so only the two tab lists expose them; both lists hold the same
         * string instances, which lets remove() find an entry by value.
         */
        private const val dong_man = "动漫"
        private const val san_d = "3D"
        private const val ming_xing = "明星"
        private const val mei_nv = "美女"
        private const val ke_huan = "科幻"
        private const val feng_jing = "风景"
        private const val chuang_yi = "创意"
        private const val xiao_qing_xin = "小清新"
        private const val qing_lv = "情侣"
        private const val dong_wu = "动物"
        private const val you_xi = "游戏"
        private const val qi_ta = "其他"


        /**
         * Tab order follows insertion order, giving 8 entries, or 7 when the channel is YYB. The
         * list is mutable, so callers can change it for everyone.
         */
        val staticTabList= mutableListOf<String>(
                dong_man,
                feng_jing,
                mei_nv,
                xiao_qing_xin,
                ke_huan,
                you_xi,
                dong_wu,
                qi_ta
        ).apply {
            // This check runs once, when WallpaperClassify is first initialised, so
            // AppConfigInfo.CHANNEL must already hold its final value by then; a later change is
            // not reflected. remove() drops only the first matching entry and does nothing if the
            // entry is absent.
            if (AppConfigInfo.CHANNEL=="YYB"){
                remove(mei_nv)
            }
        }

        /**
         * Unlike staticTabList, this list also includes san_d, chuang_yi and qing_lv, giving 11
         * entries, or 10 on the YYB channel.
         */
        val liveTabList= mutableListOf(
                dong_man,
                feng_jing,
                san_d,
                mei_nv,
                ke_huan,
                you_xi,
                chuang_yi,
                xiao_qing_xin,
                qing_lv,
                dong_wu,
                qi_ta
        ).apply {
            if (AppConfigInfo.CHANNEL=="YYB"){
                remove(mei_nv)
            }
        }
    }

    //动态壁纸存储路径
    const val  LIVE_WALLPAPER_PATH="live/wallpaper.mp4"


    const val PAGE_SELECT_SIZE=18
    /**
     * A plain mutable counter that starts at 0; whatever code assigns it changes the value for
     * every reader.
     */
    var LIMIT_COUNT=0

    //网络资源的前缀地址
    var BASE_URL= "https://assets.wallpaper.example/resource/"

    //数据表名
    const val TABLE_STATIC = "mobilejingbizhi"
    /**
     * Table names are passed around as plain strings, so a rename here must match whatever schema
     * already exists on the device.
     */
    const val TABLE_LIVE = "mobiledynamic"
    const val TABLE_NOTE = "note"

    //DCIM 下的应用目录
     val ABS_Path=(Environment.getExternalStorageDirectory().path +"/DCIM/"+ AppUtils.getAppName() + "/")

    /**
     * description   壁纸类型
     */
    enum class WallpaperType {
        // Live and Static are the only two kinds, so a when over WallpaperType can be exhaustive
        // without an else branch.
        Live, //动态壁纸
        Static //静态壁纸
    }

    /**
     * description  图片存储的路径
     */
    private val PICTURE_FILE = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            AppUtils.getAppName()
    )


    /**
     * description  动画属性
     *
     */
    sealed class AnimProperty(val name: String) {
        // Each subtype is a singleton carrying its property string in name, and the sealed parent
        // keeps the set closed, so a when over AnimProperty is exhaustive. Compare by object
        // identity or by name.
        object Alpha : AnimProperty("alpha")
        object RotationX : AnimProperty("rotationX")
        object RotationY : AnimProperty("rotationY")
        object Rotation : AnimProperty("rotation")
        object TranslationX : AnimProperty("translationX")
        object TranslationY : AnimProperty("translationY")
        object ScaleX : AnimProperty("scaleX")
        object ScaleY : AnimProperty("scaleY")
    }

    //目录不存在时先创建
     val pictureFile : File
        get() {
            // Returns the same File object in every case. If the directory exists, run yields
            // null, so mkdirs is skipped and the elvis returns PICTURE_FILE. If it is missing,
            // mkdirs is attempted and its Boolean result is ignored, so a failed creation still
            // returns the path. The check repeats on every access.
            return PICTURE_FILE.run { if (PICTURE_FILE.exists()) null else PICTURE_FILE }
                    ?.also { it.mkdirs() } ?: PICTURE_FILE
        }



    /**
     * Only two kinds of system bar are distinguished, so a when over SystemHeightType can cover
     * every case without an else branch.
     */
    enum class SystemHeightType {
        NavigationBars, //表示底部状态栏
        StatusBars  //表示顶部状态栏
    }


    /**
     * Each _PATH list and its _PIC_PATH partner have equal length and line up by position. GUFENG
     * has 68 entries (number 9 is absent from both lists), KATON has 41, XIANDAI 15, ZHIWU 7 and
     * TUIJIAN 6. Inserting into one list without the other shifts every later pairing.
     */
    object ImagePath{

        //返回静态图片集合路径
        val GUFENG_PATH= listOf(
                "svg/gufeng_1.svg",
                "svg/gufeng_2.svg",
                "svg/gufeng_3.svg",
                "svg/gufeng_4.svg",
                "svg/gufeng_5.svg",
                "svg/gufeng_6.svg",
                "svg/gufeng_7.svg",
                "svg/gufeng_8.svg",
                "svg/gufeng_10.svg",
                "svg/gufeng_11.svg",
                "svg/gufeng_12.svg",
                "svg/gufeng_13.svg",
                "svg/gufeng_14.svg",
                "svg/gufeng_15.svg",
                "svg/gufeng_16.svg",
                "svg/gufeng_17.svg",
                "svg/gufeng_18.svg",
                "svg/gufeng_19.svg",
                "svg/gufeng_20.svg",
                "svg/gufeng_21.svg",
                "svg/gufeng_22.svg",
                "svg/gufeng_23.svg",
                "svg/gufeng_24.svg",
                "svg/gufeng_25.svg",
                "svg/gufeng_26.svg",
                "svg/gufeng_27.svg",
                "svg/gufeng_28.svg",
                "svg/gufeng_29.svg",
                "svg/gufeng_30.svg",
                "svg/gufeng_31.svg",
                "svg/gufeng_32.svg",
                "svg/gufeng_33.svg",
                "svg/gufeng_34.svg",
                "svg/gufeng_35.svg",
                "svg/gufeng_36.svg",
                "svg/gufeng_37.svg",
                "svg/gufeng_38.svg",
                "svg/gufeng_39.svg",
                "svg/gufeng_40.svg",
                "svg/gufeng_41.svg",
                "svg/gufeng_42.svg",
                "svg/gufeng_43.svg",
                "svg/gufeng_44.svg",
                "svg/gufeng_45.svg",
                "svg/gufeng_46.svg",
                "svg/gufeng_47.svg",
                "svg/gufeng_48.svg",
                "svg/gufeng_49.svg",
                "svg/gufeng_50.svg",
                "svg/gufeng_51.svg",
                "svg/gufeng_52.svg",
                "svg/gufeng_53.svg",
                "svg/gufeng_54.svg",
                "svg/gufeng_55.svg",
                "svg/gufeng_56.svg",
                "svg/gufeng_57.svg",
                "svg/gufeng_58.svg",
                "svg/gufeng_59.svg",
                "svg/gufeng_60.svg",
                "svg/gufeng_61.svg",

                "svg/1164.svg",
                "svg/1166.svg",
                "svg/1170.svg",
                "svg/1254.svg",
                "svg/1450.svg",
                "svg/1814.svg",
                "svg/1895.svg",
                "svg/1914.svg"
        )

        /**
         * 36 named entries followed by 5 numbered ones, matching KATON_PIC_PATH's 36 drawables
         * followed by aa_kt_01 to aa_kt_05.
         */
        val KATON_PATH= listOf(
                "svg/katong_1.svg",
                "svg/katong_2.svg",
                "svg/katong_3.svg",
                "svg/katong_4.svg",
                "svg/katong_5.svg",
                "svg/katong_6.svg",
                "svg/katong_7.svg",
                "svg/katong_8.svg",
                "svg/katong_9.svg",
                "svg/katong_10.svg",
                "svg/katong_11.svg",
                "svg/katong_12.svg",
                "svg/katong_13.svg",
                "svg/katong_14.svg",
                "svg/katong_15.svg",
                "svg/katong_16.svg",
                "svg/katong_17.svg",
                "svg/katong_18.svg",
                "svg/katong_19.svg",
                "svg/katong_20.svg",
                "svg/katong_21.svg",
                "svg/katong_22.svg",
                "svg/katong_23.svg",
                "svg/katong_24.svg",
                "svg/katong_25.svg",
                "svg/katong_26.svg",
                "svg/katong_27.svg",
                "svg/katong_28.svg",
                "svg/katong_29.svg",
                "svg/katong_30.svg",
                "svg/katong_31.svg",
                "svg/katong_32.svg",
                "svg/katong_33.svg",
                "svg/katong_34.svg",
                "svg/katong_35.svg",
                "svg/katong_36.svg",
                "svg/810.svg",
                "svg/908.svg",
                "svg/1479.svg",
                "svg/1800.svg",
                "svg/1916.svg"
        )

        /**
         * 8 named entries, then 7 numbered ones that pair with aa_xd_01 to aa_xd_07 in
         * XIANDAI_PIC_PATH.
         */
        val XIANDAI_PATH= listOf(
                "svg/xiandai_1.svg",
                "svg/xiandai_2.svg",
                "svg/xiandai_3.svg",
                "svg/xiandai_4.svg",
                "svg/xiandai_5.svg",
                "svg/xiandai_6.svg",
                "svg/xiandai_7.svg",
                "svg/xiandai_8.svg",
                "svg/940.svg",
                "svg/1179.svg",
                "svg/1347.svg",
                "svg/1467.svg",
                "svg/1480.svg",
                "svg/1938.svg",
                "svg/1995.svg"
        )

        /**
         * 3 named entries, then 4 numbered ones that pair with aa_zw_01 to aa_zw_04.
         */
        val ZHIWU_PATH= listOf(
                "svg/zhiwu_1.svg",
                "svg/zhiwu_2.svg",
                "svg/zhiwu_3.svg",
                "svg/860.svg",
                "svg/910.svg",
                "svg/1025.svg",
                "svg/1246.svg"
        )

        /**
         * Reuses entries from the other lists instead of holding its own. For example, 1814 is
         * GUFENG's sixth numbered entry, and TUIJIAN_PIC_PATH pairs it with aa_gf_06, just as
         * GUFENG_PIC_PATH does; likewise 1246 pairs with aa_zw_04.
         */
        val TUIJIAN_PATH= listOf(
                "svg/1814.svg",
                "svg/1895.svg",
                "svg/1914.svg",
                "svg/1246.svg",
                "svg/940.svg",
                "svg/1179.svg"
        )

        //返回静态图片集合完整图片
        val GUFENG_PIC_PATH= listOf(
                R.drawable.gufeng_1,
                R.drawable.gufeng_2,
                R.drawable.gufeng_3,
                R.drawable.gufeng_4,
                R.drawable.gufeng_5,
                R.drawable.gufeng_6,
                R.drawable.gufeng_7,
                R.drawable.gufeng_8,
                R.drawable.gufeng_10,
                R.drawable.gufeng_11,
                R.drawable.gufeng_12,
                R.drawable.gufeng_13,
                R.drawable.gufeng_14,
                R.drawable.gufeng_15,
                R.drawable.gufeng_16,
                R.drawable.gufeng_17,
                R.drawable.gufeng_18,
                R.drawable.gufeng_19,
                R.drawable.gufeng_20,
                R.drawable.gufeng_21,
                R.drawable.gufeng_22,
                R.drawable.gufeng_23,
                R.drawable.gufeng_24,
                R.drawable.gufeng_25,
                R.drawable.gufeng_26,
                R.drawable.gufeng_27,
                R.drawable.gufeng_28,
                R.drawable.gufeng_29,
                R.drawable.gufeng_30,
                R.drawable.gufeng_31,
                R.drawable.gufeng_32,
                R.drawable.gufeng_33,
                R.drawable.gufeng_34,
                R.drawable.gufeng_35,
                R.drawable.gufeng_36,
                R.drawable.gufeng_37,
                R.drawable.gufeng_38,
                R.drawable.gufeng_39,
                R.drawable.gufeng_40,
                R.drawable.gufeng_41,
                R.drawable.gufeng_42,
                R.drawable.gufeng_43,
                R.drawable.gufeng_44,
                R.drawable.gufeng_45,
                R.drawable.gufeng_46,
                R.drawable.gufeng_47,
                R.drawable.gufeng_48,
                R.drawable.gufeng_49,
                R.drawable.gufeng_50,
                R.drawable.gufeng_51,
                R.drawable.gufeng_52,
                R.drawable.gufeng_53,
                R.drawable.gufeng_54,
                R.drawable.gufeng_55,
                R.drawable.gufeng_56,
                R.drawable.gufeng_57,
                R.drawable.gufeng_58,
                R.drawable.gufeng_59,
                R.drawable.gufeng_60,
                R.drawable.gufeng_61,

                R.mipmap.aa_gf_01,
                R.mipmap.aa_gf_02,
                R.mipmap.aa_gf_03,
                R.mipmap.aa_gf_04,
                R.mipmap.aa_gf_05,
                R.mipmap.aa_gf_06,
                R.mipmap.aa_gf_07,
                R.mipmap.aa_gf_08
        )

        /**
         * The 5 trailing mipmaps sit at indexes 36 to 40, matching the 5 numbered svg entries in
         * KATON_PATH.
         */
        val KATON_PIC_PATH= listOf(
                R.drawable.katong_1,
                R.drawable.katong_2,
                R.drawable.katong_3,
                R.drawable.katong_4,
                R.drawable.katong_5,
                R.drawable.katong_6,
                R.drawable.katong_7,
                R.drawable.katong_8,
                R.drawable.katong_9,
                R.drawable.katong_10,
                R.drawable.katong_11,
                R.drawable.katong_12,
                R.drawable.katong_13,
                R.drawable.katong_14,
                R.drawable.katong_15,
                R.drawable.katong_16,
                R.drawable.katong_17,
                R.drawable.katong_18,
                R.drawable.katong_19,
                R.drawable.katong_20,
                R.drawable.katong_21,
                R.drawable.katong_22,
                R.drawable.katong_23,
                R.drawable.katong_24,
                R.drawable.katong_25,
                R.drawable.katong_26,
                R.drawable.katong_27,
                R.drawable.katong_28,
                R.drawable.katong_29,
                R.drawable.katong_30,
                R.drawable.katong_31,
                R.drawable.katong_32,
                R.drawable.katong_33,
                R.drawable.katong_34,
                R.drawable.katong_35,
                R.drawable.katong_36,
                R.mipmap.aa_kt_01,
                R.mipmap.aa_kt_02,
                R.mipmap.aa_kt_03,
                R.mipmap.aa_kt_04,
                R.mipmap.aa_kt_05
        )

        /**
         * Indexes 0 to 7 are drawables and 8 to 14 are mipmaps, in the same order as XIANDAI_PATH.
         */
        val XIANDAI_PIC_PATH= listOf(
                R.drawable.xiandai_1,
                R.drawable.xiandai_2,
                R.drawable.xiandai_3,
                R.drawable.xiandai_4,
                R.drawable.xiandai_5,
                R.drawable.xiandai_6,
                R.drawable.xiandai_7,
                R.drawable.xiandai_8,

                R.mipmap.aa_xd_01,
                R.mipmap.aa_xd_02,
                R.mipmap.aa_xd_03,
                R.mipmap.aa_xd_04,
                R.mipmap.aa_xd_05,
                R.mipmap.aa_xd_06,
                R.mipmap.aa_xd_07
        )

        /**
         * Draws from three categories in the order GUFENG, ZHIWU, XIANDAI, mirroring TUIJIAN_PATH
         * entry for entry.
         */
        val TUIJIAN_PIC_PATH= listOf(
                R.mipmap.aa_gf_06,
                R.mipmap.aa_gf_07,
                R.mipmap.aa_gf_08,
                R.mipmap.aa_zw_04,
                R.mipmap.aa_xd_01,
                R.mipmap.aa_xd_02
        )


        /**
         * Indexes 0 to 2 are drawables and 3 to 6 are mipmaps, matching ZHIWU_PATH.
         */
        val ZHIWU_PIC_PATH= listOf(
                R.drawable.zhiwu_1,
                R.drawable.zhiwu_2,
                R.drawable.zhiwu_3,

                R.mipmap.aa_zw_01,
                R.mipmap.aa_zw_02,
                R.mipmap.aa_zw_03,
                R.mipmap.aa_zw_04
        )

    }



}

/**
 * Each Triple is (title, cover image resource, video identifier string). The list is a top-level
 * mutable list, so any caller can add to it or reorder it for all readers.
 */
val teaBasicCourseList = mutableListOf<Triple<String, Int, String>>().apply {
    // Covers cycle through img_cyjc_1 to img_cyjc_4 and then start again, so entries 1 and 5 share
    // an image.
    add(Triple("让我们一起认识什么是茶树以及六大基本茶类", R.mipmap.img_cyjc_1, "bilibili_BV1df4y1N7j1"))
    add(Triple("细聊茶的分类～茶分几类，为什么这么分", R.mipmap.img_cyjc_2, "bilibili_BV1F94y1X7eS"))
    add(Triple("关于茶的20个冷知识，入门必备，进阶避坑", R.mipmap.img_cyjc_3, "bilibili_BV1SL411x7Kt"))
    add(Triple("六种好喝的冷泡茶，你喝过几种？", R.mipmap.img_cyjc_4, "bilibili_BV1Vg411X7wT"))
    add(Triple("【茶道】中国茶艺教学", R.mipmap.img_cyjc_1, "bilibili_BV1GA4y1o7cv"))
    add(Triple("茶艺之泡茶技巧教学", R.mipmap.img_cyjc_2, "bilibili_BV15Z4y15719"))
}

/**
 * Six entries with the same (title, image, identifier) layout; the covers repeat the same way,
 * with img_cwh_1 and img_cwh_2 used twice.
 */
val teaCultureCourseList = mutableListOf<Triple<String, Int, String>>().apply {
    add(Triple("央视纪录片《茶，一片树叶的故事》", R.mipmap.img_cwh_1, "bilibili_BV14W411u74B"))
    add(Triple("一分钟了解茶文化发展史", R.mipmap.img_cwh_2, "bilibili_BV1544y1Y7Zy"))
    add(Triple("红茶的六大最，爱茶人必懂！", R.mipmap.img_cwh_3, "bilibili_BV1Lr4y1L7JV"))
    add(Triple("我国历史悠久的茶文化，你知道多少？", R.mipmap.img_cwh_4, "bilibili_BV1pS4y1S7gs"))
    add(Triple("《茶文化与茶健康》", R.mipmap.img_cwh_1, "bilibili_BV15t411s7V2"))
    add(Triple("【茶文化】 中国传统文化 ", R.mipmap.img_cwh_2, "bilibili_BV1B4411v7fM"))
}

/**
 * Seven entries, so the four covers wrap around once: entries 5, 6 and 7 reuse img_cdjx_1,
 * img_cdjx_2 and img_cdjx_3.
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
 * Nine cover resources in fixed order; callers that pick one by index must stay within 0 to 8.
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
 * Only keys 1 to 10 are present, mapped to Chinese numerals. numberMap[0] or numberMap[11] returns
 * null rather than composing a numeral, so callers must handle the missing case.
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
