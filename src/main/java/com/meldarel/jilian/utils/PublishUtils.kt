/*
 * Converts between the labels in the app's string-array resources and the integer codes stored for
 * them, builds option lists for numeric pickers, and formats address, amount-range and titled text
 * for display. Each lookup function reads its array from resources again on every call, so no
 * state is shared and the functions can be called in any order. Label-to-code functions fall back
 * to a fixed code when nothing matches. Code-to-label functions give a default for a negative
 * index; apart from getPriceTypeByPosition and getPraiseByIndex, which clamp, an index past the
 * array end throws ArrayIndexOutOfBoundsException.
 */
package com.meldarel.jilian.utils

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CitySelectBean

/**
 * Module ids 1 to 10. Each equals the typeId of the level-1 entry in ITEMIZELIST whose name is in
 * the trailing comment.
 */
const val ZUXIANGNIWO = 1//租享你我
const val YOUKONGBANGMANG = 2//有空帮忙
const val ZHUGEDIANBO = 3//诸葛点拨
const val ZUXIANGJIYI = 4//租享技艺
const val ZUXIANGDONGXI = 5//租享东西
const val SHINISHIWO = 6//是你是我
const val SHANGBANSHENGHUO = 7//上班生活
const val TOUZIRONGZI = 8//融资投资
const val YUANCHUTONGGEN = 9//源出同根
const val XINGQUQUNJU = 10//兴趣群聚

/**
 * JSON array of ten level-1 objects with level 1, superior 0 and typeIds 1 to 10. Each holds an
 * itemizeList of level-2 objects whose superior equals the parent's typeId and whose own
 * itemizeList is null. The pieces joined with + are constants, so the compiler concatenates them
 * into one literal. Some level-2 entries have a null image, so a reader of this data must accept a
 * missing image.
 */
val ITEMIZELIST =
    "[{\"typeId\":1,\"name\":\"租享你我\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:09:58.000+00:00\",\"itemizeList\":[{\"typeId\":11,\"name\":\"教育人脉\",\"image\":\"http://images.publish-assets.example/media/SketchPng3a7c1589da30efc305368f8fbffbd129b3088d5da6183c800faf5d93c55a7623.png\",\"level\":2,\"superior\":1,\"createTime\":\"2021-04-19T05:11:24.000+00:00\",\"itemizeList\":null},{\"typeId\":12,\"name\":\"就业人脉\",\"image\":\"http://images.publish-assets.example/media/SketchPngb3707c6e64050629e47cda62ec22057a282ac30a9ea5e18bfa3051767996b5e9.png\",\"level\":2,\"superior\":1,\"createTime\":\"2021-04-19T05:11:34.000+00:00\",\"itemizeList\":null},{\"typeId\":39,\"name\":\"资源人脉\",\"image\":\"http://images.publish-assets.example/media/SketchPng614e1b36d34a5f4153ddcdafd545e19e9f7022d31e356bb9253497ac1d40b538.png\",\"level\":2,\"superior\":1,\"createTime\":\"2021-05-13T08:49:06.000+00:00\",\"itemizeList\":null},{\"typeId\":13,\"name\":\"综合人脉\",\"image\":\"http://images.publish-assets.example/media/SketchPng55771af7dba7db99177902baeb676a6544362f15891bebae2d467749615dd4e4.png\",\"level\":2,\"superior\":1,\"createTime\":\"2021-04-19T05:11:37.000+00:00\",\"itemizeList\":null}]},{\"typeId\":2,\"name\":\"有空帮忙\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:04.000+00:00\",\"itemizeList\":[{\"typeId\":15,\"name\":\"帮忙排队\",\"image\":\"http://images.publish-assets.example/media/SketchPngdddb7c0709598b46118bfcca7f00fe35f7b96abd9b89b63e6aa83275619506e1.png\",\"level\":2,\"superior\":2,\"createTime\":\"2021-04-19T05:11:51.000+00:00\",\"itemizeList\":null},{\"typeId\":14,\"name\":\"帮忙跑腿\",\"image\":\"http://images.publish-assets.example/media/SketchPngc2de9b4f8abe638f36ff8b22ef0d4fb17fa6739a5a740c023d08fc572eef69c6.png\",\"level\":2,\"superior\":2,\"createTime\":\"2021-04-19T05:11:47.000+00:00\",\"itemizeList\":null},{\"typeId\":40,\"name\":\"举手维修\",\"image\":\"http://images.publish-assets.example/media/SketchPngad18596c960b0770ba87966232d52ba1a31a07da663bf4612c821e62f6578065.png\",\"level\":2,\"superior\":2,\"createTime\":\"2021-05-25T06:00:15.000+00:00\",\"itemizeList\":null},{\"typeId\":41,\"name\":\"城市导游\",\"image\":\"http://images.publish-assets.example/media/SketchPngf8410ec4714d1a20ae85efe8bed9ec3498d8a47026e9c9c200cf8ffc91dec0f5.png\",\"level\":2,\"superior\":2,\"createTime\":\"2021-05-25T06:00:27.000+00:00\",\"itemizeList\":null}]},{\"typeId\":3,\"name\":\"诸葛点拨\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:12.000+00:00\",\"itemizeList\":[{\"typeId\":17,\"name\":\"科学育儿\",\"image\":\"http://images.publish-assets.example/media/SketchPng5fb18dff97f4cf8de0e1b2e11ecb237bc320411ef783663e4a5a86e2cf0dc102.png\",\"level\":2,\"superior\":3,\"createTime\":\"2021-04-19T05:12:06.000+00:00\",\"itemizeList\":null},{\"typeId\":18,\"name\":\"学霸秘籍\",\"image\":\"http://images.publish-assets.example/media/SketchPng31b59154ae6698d789922d3a7d1a57c160fc472de800dfca09d9508d9f898c86.png\",\"level\":2,\"superior\":3,\"createTime\":\"2021-04-19T05:12:17.000+00:00\",\"itemizeList\":null},{\"typeId\":42,\"name\":\"职场宝典\",\"image\":\"http://images.publish-assets.example/media/SketchPngd2c5a4328f9a1e3bfdb9a30f4b2fe8186f9c4f648c94d194a7c710e9255d402d.png\",\"level\":2,\"superior\":3,\"createTime\":\"2021-05-25T06:00:56.000+00:00\",\"itemizeList\":null},{\"typeId\":43,\"name\":\"生活指南\",\"image\":\"http://images.publish-assets.example/media/SketchPng5bb5b1906502d29104ad7bd0361a4e7296ea66f21a8af654b46ee18e76fde917.png\",\"level\":2,\"superior\":3,\"createTime\":\"2021-05-25T06:01:05.000+00:00\",\"itemizeList\":null}]},{\"typeId\":5,\"name\":\"租享东西\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:26.000+00:00\",\"itemizeList\":[{\"typeId\":23,\"name\":\"二手礼服\",\"image\":\"http://images.publish-assets.example/media/SketchPng99bc3ec212e9fa3bd59e71bb7eefde2f36f82ee0fde9f0ce648f92e5fb6cf15a.png\",\"level\":2,\"superior\":5,\"createTime\":\"2021-04-19T05:12:47.000+00:00\",\"itemizeList\":null},{\"typeId\":24,\"name\":\"二手玩具\",\"image\":\"http://images.publish-assets.example/media/SketchPngeabb1a945b7dc337bebebb0d1a8199bba378e0ce684bf5201a1507d824e1156e.png\",\"level\":2,\"superior\":5,\"createTime\":\"2021-04-19T05:12:53.000+00:00\",\"itemizeList\":null},{\"typeId\":44,\"name\":\"二手电器\",\"image\":null" +
            ",\"level\":2,\"superior\":5,\"createTime\":\"2021-05-25T06:01:37.000+00:00\",\"itemizeList\":null},{\"typeId\":45,\"name\":\"二手书籍\",\"image\":\"http://images.publish-assets.example/media/SketchPng56077066e8b2aa85640c6b6297f2f590483cb37f1cd5628100901eb0b6cb5b00.png\",\"level\":2,\"superior\":5,\"createTime\":\"2021-05-25T06:01:44.000+00:00\",\"itemizeList\":null}]},{\"typeId\":4,\"name\":\"租享技艺\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:19.000+00:00\",\"itemizeList\":[{\"typeId\":20,\"name\":\"装潢设计\",\"image\":\"http://images.publish-assets.example/media/SketchPng812983a984f826b42d008b5713aa67d01fa1904c1a4c3e521dff500f0fdffad7.png\",\"level\":2,\"superior\":4,\"createTime\":\"2021-04-19T05:12:27.000+00:00\",\"itemizeList\":null},{\"typeId\":21,\"name\":\"服装设计\",\"image\":\"http://images.publish-assets.example/media/SketchPng498ae145fcf75478d42e43cec94554ab9146ff3980e1966ed17f8e1dc897b7a1.png\",\"level\":2,\"superior\":4,\"createTime\":\"2021-04-19T05:12:34.000+00:00\",\"itemizeList\":null},{\"typeId\":46,\"name\":\"程序设计\",\"image\":\"http://images.publish-assets.example/media/SketchPng9a66a739020b861783e7defd4f5de675a5d8ac5780146099e3d989ad0fa86490.png\",\"level\":2,\"superior\":4,\"createTime\":\"2021-05-25T06:02:40.000+00:00\",\"itemizeList\":null},{\"typeId\":47,\"name\":\"数据搭建\",\"image\":\"http://images.publish-assets.example/media/SketchPng81c1d4a165ddc8baba325d893348b001c4511c36fca811b78585741d7b5b2cb8.png\",\"level\":2,\"superior\":4,\"createTime\":\"2021-05-25T06:02:55.000+00:00\",\"itemizeList\":null}]},{\"typeId\":6,\"name\":\"是你是我\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:40.000+00:00\",\"itemizeList\":[{\"typeId\":26,\"name\":\"异性恋者\",\"image\":\"http://images.publish-assets.example/media/SketchPng360128f4abfc774c2b0e58650a462dc8ef59c25f69da4a09ea489a0b642c5488.png\",\"level\":2,\"superior\":6,\"createTime\":\"2021-04-19T05:13:07.000+00:00\",\"itemizeList\":null},{\"typeId\":27,\"name\":\"同性恋者\",\"image\":\"http://images.publish-assets.example/media/SketchPngdf1c4da48e5be0c5b55df14587c35163b035ee535bf18295690d3ed443805e16.png\",\"level\":2,\"superior\":6,\"createTime\":\"2021-04-19T05:13:16.000+00:00\",\"itemizeList\":null},{\"typeId\":28,\"name\":\"双性恋者\",\"image\":\"http://images.publish-assets.example/media/SketchPngab57cb4aec34848eb79927a39e0a99981004a95603dc48908bddd9a83d7b8b18.png\",\"level\":2,\"superior\":6,\"createTime\":\"2021-04-19T05:13:21.000+00:00\",\"itemizeList\":null},{\"typeId\":29,\"name\":\"无性恋者\",\"image\":\"http://images.publish-assets.example/media/SketchPng512e4ad2890a7ef6a9c0fbf08640b85bcd2d2053d06cfba8739808c278fd31e2.png\",\"level\":2,\"superior\":6,\"createTime\":\"2021-04-19T05:13:24.000+00:00\",\"itemizeList\":null},{\"typeId\":49,\"name\":\"自定义恋者\",\"image\":\"http://images.publish-assets.example/media/SketchPng58746a18e6768e6d9b867a5ad1658e5f328edef2778bcc17bc8553cc3de8ff2f.png\",\"level\":2,\"superior\":6,\"createTime\":\"2021-05-25T06:03:45.000+00:00\",\"itemizeList\":null}]},{\"typeId\":7,\"name\":\"上班生活\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:49.000+00:00\",\"itemizeList\":[{\"typeId\":30,\"name\":\"全职上班\",\"image\":\"http://images.publish-assets.example/media/SketchPng3c64bc952bde5ef9e06bf354f4580e6357a49e978226128aa0b4337390a0e227.png\",\"level\":2,\"superior\":7,\"createTime\":\"2021-04-19T05:13:31.000+00:00\",\"itemizeList\":null},{\"typeId\":31,\"name\":\"网上兼职\",\"image\":\"http://images.publish-assets.example/media/SketchPng025f349470a3812afcc69e4176764e523fc659979700040c87067b151e2b1543.png\",\"level\":2,\"superior\":7,\"createTime\":\"2021-04-19T05:13:38.000+00:00\",\"itemizeList\":null},{\"typeId\":50,\"name\":\"每日一结\",\"image\":\"http://images.publish-assets.example/media/SketchPng840668c4e823884fe0ceb35d60e5d4e8cb52476193d4acb45618dc18cd059a8b.png\",\"level\":2,\"superior\":7,\"createTime\":\"2021-05-25T06:04:22.000+00:00\",\"itemizeList\":null},{\"typeId\":51,\"name\":\"项目跟进\",\"image\":\"http://images.publish-assets.example/media/SketchPng48d0d4afc4fe24e71da170db91b3284abd88d5cfff3d5d634d9dff5b31d56e06.png\",\"level\":2,\"superior\":7,\"createTime\":\"2021-05-25T06:04:34.000+00:00\",\"itemizeList\":null}]},{\"typeId\":8,\"name\":\"融资投资\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:10:55.000+00:00\",\"itemizeList\":[{\"typeId\":32,\"name\":\"账款融资\",\"image\":null" +
            ",\"level\":2,\"superior\":8,\"createTime\":\"2021-04-19T05:13:46.000+00:00\",\"itemizeList\":null},{\"typeId\":33,\"name\":\"货款融资\",\"image\":\"http://images.publish-assets.example/media/SketchPng74d17be7732c0e069001c6513828d62c0053a78a4825b5d5f8da5b16cb3c2991.png\",\"level\":2,\"superior\":8,\"createTime\":\"2021-04-19T05:13:52.000+00:00\",\"itemizeList\":null},{\"typeId\":52,\"name\":\"股权融资\",\"image\":\"http://images.publish-assets.example/media/SketchPngb3953d5feffa688010566a3648e95a5b75b214f37e4ee9af622f863cbe8a7165.png\",\"level\":2,\"superior\":8,\"createTime\":\"2021-05-25T06:04:56.000+00:00\",\"itemizeList\":null},{\"typeId\":53,\"name\":\"债务融资\",\"image\":\"http://images.publish-assets.example/media/SketchPng12c1dfad03032102c8123e0e8469692e6d999024d1ae15110912fd6bf79bab54.png\",\"level\":2,\"superior\":8,\"createTime\":\"2021-05-25T06:05:07.000+00:00\",\"itemizeList\":null}]},{\"typeId\":9,\"name\":\"源出同根\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:11:00.000+00:00\",\"itemizeList\":[{\"typeId\":35,\"name\":\"校友\",\"image\":\"http://images.publish-assets.example/media/SketchPngfb7b37d842f4ca8058661e795b3ae5638e58fc9f4e0b5179161588b829370ba4.png\",\"level\":2,\"superior\":9,\"createTime\":\"2021-04-19T05:14:08.000+00:00\",\"itemizeList\":null},{\"typeId\":36,\"name\":\"战友\",\"image\":\"http://images.publish-assets.example/media/SketchPng0160fae226dc0f36a27c84242c90f8097194266f8b674468b3c864ba2f048adc.png\",\"level\":2,\"superior\":9,\"createTime\":\"2021-04-19T05:14:20.000+00:00\",\"itemizeList\":null},{\"typeId\":54,\"name\":\"邻里\",\"image\":\"http://images.publish-assets.example/media/SketchPng7e9ae9c086153764823734ee39cb9a2bd0e94009a6b9958dedaf5b15b8e14c86.png\",\"level\":2,\"superior\":9,\"createTime\":\"2021-05-25T06:05:32.000+00:00\",\"itemizeList\":null},{\"typeId\":55,\"name\":\"同乡\",\"image\":\"http://images.publish-assets.example/media/SketchPngb0f0f0708c4643fa29dd63f669101282cc948c58a6e1f64ae2399afafb7f7a97.png\",\"level\":2,\"superior\":9,\"createTime\":\"2021-05-25T06:05:41.000+00:00\",\"itemizeList\":null}]},{\"typeId\":10,\"name\":\"兴趣群聚\",\"image\":null,\"level\":1,\"superior\":0,\"createTime\":\"2021-04-19T05:11:07.000+00:00\",\"itemizeList\":[{\"typeId\":37,\"name\":\"声乐乐器\",\"image\":\"http://images.publish-assets.example/media/SketchPng3d39e7a3c950ce26c9f55dcd049bf59dfab088a13145215b59f07f4fdf5073bb.png\",\"level\":2,\"superior\":10,\"createTime\":\"2021-04-19T05:14:27.000+00:00\",\"itemizeList\":null},{\"typeId\":38,\"name\":\"广场舞蹈\",\"image\":\"http://images.publish-assets.example/media/SketchPng4b96057674705b33c23c30d62e5f7ec0ccea34c33e02b60457258d429578a07b.png\",\"level\":2,\"superior\":10,\"createTime\":\"2021-04-19T05:14:33.000+00:00\",\"itemizeList\":null},{\"typeId\":56,\"name\":\"体育运动\",\"image\":\"http://images.publish-assets.example/media/SketchPngf66f4b8f5a01e685228fc9b653c3d49e96c6bb70471c578aa499b97cdc4fff74.png\",\"level\":2,\"superior\":10,\"createTime\":\"2021-05-25T06:06:06.000+00:00\",\"itemizeList\":null},{\"typeId\":57,\"name\":\"摄影文娱\",\"image\":\"http://images.publish-assets.example/media/SketchPnge26e4948013c406dff3b6ee8628c5c014c8a076f319d3b9a8bebee7338a958b8.png\",\"level\":2,\"superior\":10,\"createTime\":\"2021-05-25T06:06:15.000+00:00\",\"itemizeList\":null}]}]"

/**
 * 学历获取对应数极id
 */
fun getLearnInt(context: Context, name: String): Int {
    // The literal 保密 returns 0 before the array is searched. Otherwise the result is the 1-based
    // position of the match, so host[0] gives 1 and host[3] gives 4.
    val host = context.resources.getStringArray(R.array.learn)
    if (name.equals("保密")) {
        return 0
    } else {
        val size = host.size
        for (i in 0 until size) {
            if (name.equals(host[i])) {
                return i + 1
            }
        }
    }
    // An unmatched name also returns 1, so it cannot be told apart from host[0].
    return 1
}

/**
 * 教育程度
 */
fun getEducation(context: Context, name: String): Int {
    // Only the first three learn entries are recognised: host[0], host[1] and host[2] give 1, 2
    // and 3. Every other name, including later entries, gives 0. An array shorter than three
    // throws once a comparison reaches the missing index.
    val host = context.resources.getStringArray(R.array.learn)
    return if (name == host[0]) {
        1
    } else if (name == host[1]) {
        2
    } else if (name == host[2]) {
        3
    } else {
        0
    }
}

/**
 * 学历获取对应数极id
 */
fun getLearnEndInt(context: Context, name: String): Int {
    // The literals 以上 and 以下 are checked first and return the fixed codes 16 and 17. Otherwise the
    // code is the array position minus one, so host[0] gives -1, host[1] gives 0 and host[2] gives
    // 1.
    val host = context.resources.getStringArray(R.array.learnEnd)
    if (name.equals("以上")) {
        return 16
    } else if (name.equals("以下")) {
        return 17
    } else {
        val size = host.size
        for (i in 0 until size) {
            if (name.equals(host[i])) {
                return i - 1
            }
        }
    }
    // A name matching nothing returns 1, which getLearnEndByIndex turns into host[2].
    return 1
}

/**
 * Maps getLearnEndInt codes back to labels. 16 and -1 both give host[0], and 17 gives host[1]. Any
 * other code n gives host[n + 1], so 3 gives host[4]. A code below -1, or one where n + 1 is past
 * the end, throws.
 */
fun getLearnEndByIndex(context: Context, index: Int): String {
    val host = context.resources.getStringArray(R.array.learnEnd)
    return if (index == 16) {
        host[0]
    } else if (index == 17) {
        host[1]
    } else if (index == -1) {
        host[0]
    } else {
        host[index + 1]
    }
}

/**
 * Indexes the learn array directly, with no offset. Only -1 is special-cased, returning host[0];
 * other negative or too-large indexes throw.
 */
fun getLearnNameByIndex(context: Context, index: Int): String {
    val host = context.resources.getStringArray(R.array.learn)
    return if (index == -1) {
        host[0]
    } else {
        host[index]
    }
}

/**
 * 星座获取下标
 */
fun getConstellationInt(context: Context, name: String): Int {
    // Returns the 1-based position of the matching constellation label, so host[0] gives 1 and
    // host[4] gives 5.
    val host = context.resources.getStringArray(R.array.constellation)
    val size = host.size
    for (i in 0 until size) {
        if (name.equals(host[i])) {
            return i + 1
        }
    }

    // An unmatched name also returns 1.
    return 1
}

/**
 * 星座获取对应名字
 */
fun getConstellationByIndex(context: Context, index: Int): String {
    // Any negative index gives an empty string. Other indexes read the zero-based array directly
    // and throw past its end.
    val host = context.resources.getStringArray(R.array.constellation)
    return if (index < 0) {
        ""
    } else {
        host[index]
    }
}

/**
 * 生肖获取下标
 */
fun getZodiacInt(context: Context, name: String): Int {
    // Same 1-based lookup over the shengxiao array: a match at position i returns i + 1, and no
    // match returns 1.
    val host = context.resources.getStringArray(R.array.shengxiao)
    val size = host.size
    for (i in 0 until size) {
        if (name.equals(host[i])) {
            return i + 1
        }
    }
    return 1
}

/**
 * 生肖获取对应名字
 */
fun getZodiacByIndex(context: Context, index: Int): String {
    // Only -1 returns an empty string. Any other negative index, or one past the end, throws
    // ArrayIndexOutOfBoundsException.
    val host = context.resources.getStringArray(R.array.shengxiao)
    return if (index == -1) {
        ""
    } else {
        host[index]
    }
}

fun getAffective(context: Context, name: String): Int {
    // A match at position i returns i + 1, except position 6, which returns 0. An unmatched name
    // also gives 0.
    val host = context.resources.getStringArray(R.array.affective)
    val size = host.size

    for (i in 0 until size) {
        if (name.equals(host[i])) {
            // So host[2] gives 3, host[5] gives 6, host[6] gives 0, and an entry at position 7, if
            // present, gives 8.
            if (i == 6) {
                return 0
            } else {
                return i + 1
            }
        }
    }
    return 0
}

fun getEmotionByIndex(context: Context, index: Int): String {
    // A negative index returns the last label of the affective array. Other indexes are zero-based
    // and throw past the end.
    val array = context.resources.getStringArray(R.array.affective)
    return if (index < 0) {
        array[array.size - 1]
    } else {
        array[index]
    }
}

fun getSalaryByIndex(context: Context, index: Int): String {
    // Negative indexes fall back to the first salary label; others index directly.
    val array = context.resources.getStringArray(R.array.salary)
    return if (index < 0) {
        array[0]
    } else {
        array[index]
    }
}

/**
 * Builds 50 labels for the values 1 to 50, suffixed K when type is 0 and W for any other type.
 * Type 0 gives 1K through 50K, and position p holds value p + 1.
 */
fun getSalaryStart(type: Int): List<String> {
    val list = ArrayList<String>()
    for (i in 0 until 50) {
        list.add("${i + 1}${if (type == 0) "K" else "W"}")
    }
    return list
}

/**
 * Holds the same 50 labels as getSalaryStart behind 以上 and 以下, 52 entries in all. Position p ≥ 2
 * holds the start list's label at p - 2, so position 2 is 1K for type 0.
 */
fun getSalaryEnd(type: Int): List<String> {
    val list = ArrayList<String>()
    list.add("以上")
    list.add("以下")
    for (i in 0 until 50) {
        list.add("${i + 1}${if (type == 0) "K" else "W"}")
    }
    return list
}

/**
 * Builds 999 plain number labels, 1 to 999, with no unit; position p holds p + 1.
 */
fun getSalaryRongziStart(): List<String> {
    val list = ArrayList<String>()
    for (i in 0 until 999) {
        list.add("${i + 1}")
    }
    return list
}

/**
 * Puts 以上 and 以下 before the 999 numbers, 1001 entries, so number n sits at position n + 1.
 */
fun getSalaryRongziEnd(): List<String> {
    val list = ArrayList<String>()
    list.add("以上")
    list.add("以下")
    for (i in 0 until 999) {
        list.add("${i + 1}")
    }
    return list
}



/**
 * Builds the same 1 to 999 labels as getSalaryRongziStart.
 */
fun getRongziLilvStart(): List<String> {
    val list = ArrayList<String>()
    for (i in 0 until 999) {
        list.add("${i + 1}")
    }
    return list
}

/**
 * Unlike the other end lists, this one has no 以上 or 以下 entries, so it lines up position for
 * position with getRongziLilvStart.
 */
fun getRongziLilvEnd(): List<String> {
    val list = ArrayList<String>()
    for (i in 0 until 999) {
        list.add("${i + 1}")
    }
    return list
}

/**
 * 获取详细地址
 */
fun getAddress(bean: CitySelectBean): CharSequence {
    // countryBean is dereferenced without a null check, so it must be set. The StringBuilder
    // itself is returned as the CharSequence.
    val builder = StringBuilder()
    // For 中国 the country name is written only when there is no province. Any other country is
    // always written, trimmed.
    if (bean.countryBean.name.equals("中国")) {
        if (bean.provinceBean == null)
            builder.append(bean.countryBean.name.trim())
    } else {
        builder.append(bean.countryBean.name.trim())
    }

    // The country gets no trailing space, while province and city each get one, untrimmed. A
    // foreign country F with province P and city C yields "FP C ", and 中国 with P and C yields "P C
    // ".
    if (bean.provinceBean != null) {
        builder.append(bean.provinceBean.name)
        builder.append(" ")
    }
    if (bean.cityBean != null) {
        builder.append(bean.cityBean.name)
        builder.append(" ")
    }
    return builder
}


fun getLevelSelect2Id(context: Context, index: Int): String {
    // Returns the select_level label at index, not an id. Negative indexes fall back to host[0].
    val host = context.resources.getStringArray(R.array.select_level)
    return if (index < 0) {
        host[0]
    } else {
        host[index]
    }
}

/**
 * 添加标题后的内容
 * @param title 标题
 * @param content 标题后的要显示的内容
 */
fun addContent2Level(title: String, content: String): SpannableStringBuilder {
    // Appends the content in parentheses after the title, so title T and content x give T(x).
    val builder = SpannableStringBuilder(title)
    // The three-argument append exists only from API 21. There the parenthesised part gets a 12dp
    // absolute size (true means density-independent pixels). SPAN_EXCLUSIVE_EXCLUSIVE keeps text
    // later inserted at either edge out of the span. Older versions append the same text unstyled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        builder.append("($content)", AbsoluteSizeSpan(12, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        builder.append("($content)")
    }
    return builder
}

fun getPriceTypeByPosition(context: Context, position: Int): String {
    // Clamps the position: below 0 gives the first label, and at or past the size gives the last.
    // No position throws unless the array is empty.
    val array = context.resources.getStringArray(R.array.price_type)
    return if (position < 0) {
        array[0]
    } else if (position >= array.size) {
        array[array.size - 1]
    } else {
        array[position]
    }
}

fun getSexByIndex(context: Context, index: Int): String {
    // A negative index gives an empty string; others index sex2 directly.
    val array = context.resources.getStringArray(R.array.sex2)
    return if (index < 0) {
        ""
    } else {
        array[index]
    }
}

fun getBeforeAfterByIndex(context: Context, index: Int): String {
    // A negative index gives an empty string; others index before_after directly.
    val array = context.resources.getStringArray(R.array.before_after)
    return if (index < 0) {
        ""
    } else {
        array[index]
    }
}

fun getPriceUnitByIndex(context: Context, index: Int): String {
    // A negative index returns the literal 元 rather than an array entry. Other indexes read the
    // price_unit list and throw past its end.
    val array = context.resources.getStringArray(R.array.price_unit).toList()
    return if (index < 0) {
        "元"
    } else {
        array[index]
    }
}

fun getPriceUnitByIndex2(context: Context, index: Int): String {
    // Same mapping as getPriceUnitByIndex.
    val array = context.resources.getStringArray(R.array.price_unit).toList()
    return if (index < 0) {
        "元"
    } else {
        array[index]
    }
}

fun getSeeByIndex(context: Context, index: Int): String {
    // Negative indexes fall back to the last entry of the see array.
    val array = context.resources.getStringArray(R.array.see).toList()
    return if (index < 0) {
        array[array.size - 1]
    } else {
        array[index]
    }
}

/**
 * The extension compiles to a static method taking (String, String), the same JVM signature as the
 * top-level addSbAmount below, so it needs its own JVM name. Kotlin callers still write
 * min.addSbAmount(max).
 */
@JvmName("addSbAmountTo")
fun String.addSbAmount(maxAmount: String): SpannableStringBuilder = addSbAmount(this, maxAmount)

/**
 * Joins min and max with a hyphen unless max is 以上 or 以下, which follow min directly. 3K and 5K
 * give 3K-5K; 3K and 以上 give 3K以上.
 */
fun addSbAmount(minAmount: String, maxAmount: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(minAmount)
    if (!maxAmount.equals("以上") && !maxAmount.equals("以下"))
        builder.append("-")
    builder.append(maxAmount)
    return builder
}

/**
 * 省市区去掉 “省” “市”
 */
fun removeProvinceAndCity(content: String): String {
    // Removes every 省 and 市 anywhere in the text, not only a trailing one, so a name containing
    // either character in the middle changes too.
    return content.replace("省", "").replace("市", "")
}

fun getHeightList(): List<String> {
    val list = ArrayList<String>()
    // 130 until 231 covers 130 to 230 inclusive, 101 labels, with value v at position v - 130.
    for (i in 130 until 231) {
        list.add("${i}")
    }
    return list
}

fun getHeightListEnd(): List<String> {
    val list = ArrayList<String>()
    // The two labels in front give 103 entries, with value v at position v - 128.
    list.add("以上")
    list.add("以下")
    for (i in 130 until 231) {
        list.add("${i}")
    }
    return list
}

fun getWeightList(): List<String> {
    val list = ArrayList<String>()
    // 20 until 171 covers 20 to 170 inclusive, 151 labels, with value v at position v - 20.
    for (i in 20 until 171) {
        list.add("${i}")
    }
    return list
}

fun getWeightListEnd(): List<String> {
    val list = ArrayList<String>()
    // The two labels in front give 153 entries, with value v at position v - 18.
    list.add("以上")
    list.add("以下")
    for (i in 20 until 171) {
        list.add("${i}")
    }
    return list
}

fun getBirthTypeIndex(context: Context, index: Int): String {
    // Negative indexes fall back to the first birth_type entry.
    val array = context.resources.getStringArray(R.array.birth_type).toList()
    return if (index < 0) {
        array[0]
    } else {
        array[index]
    }
}

fun getAmountUnit(context: Context, content: String): Int {
    // Maps a price_unit label to a code: array[1] gives 4 and array[2] gives 3. Anything else,
    // including array[0] or an unknown label, gives 2.
    val array = context.resources.getStringArray(R.array.price_unit)
    return if (content == array[1]) {
        4
    } else if (content == array[2]) {
        3
    } else {
        2
    }
}


fun getAmountUnitByIndex(context: Context, index: Int): String {
    val array = context.resources.getStringArray(R.array.price_unit)
    // Reverses getAmountUnit: 4 gives array[1] and 3 gives array[2]. Every other code, including 2
    // and unknown ones, gives array[0], so this never returns an empty string.
    return when (index) {
        4 -> array[1]
        3 -> array[2]
        else -> array[0]
    }
}

fun getAmountUnitByIndex2(context: Context, index: Int): String {
    val array = context.resources.getStringArray(R.array.price_unit)
    // Like getAmountUnitByIndex, but only 2 maps to array[0]. Any code other than 2, 3 or 4 gives
    // an empty string.
    return when (index) {
        4 -> array[1]
        3 -> array[2]
        2 -> array[0]
        else -> ""
    }
}

fun getPraiseByIndex(context: Context, index: Int): String {
    val array = context.resources.getStringArray(R.array.praise)

    // Clamps the index: below 0 gives the first praise label, and at or past the size gives the
    // last.
    return if (index < 0) {
        array[0]
    } else {
        if (index < array.size) {
            array[index]
        } else {
            array[array.size - 1]
        }

    }
}

fun getModular(moduler: Int): String {
    // Maps each module constant to the name of the level-1 ITEMIZELIST entry with the same typeId.
    // Any other value, including 0, gives an empty string.
    return when (moduler) {
        ZUXIANGNIWO -> "租享你我"
        YOUKONGBANGMANG -> "有空帮忙"
        ZHUGEDIANBO -> "诸葛点拨"
        ZUXIANGJIYI -> "租享技艺"
        ZUXIANGDONGXI -> "租享东西"
        SHINISHIWO -> "是你是我"
        SHANGBANSHENGHUO -> "上班生活"
        TOUZIRONGZI -> "融资投资"
        YUANCHUTONGGEN -> "源出同根"
        XINGQUQUNJU -> "兴趣群聚"
        else -> ""
    }
}
