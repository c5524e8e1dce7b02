package utils

/** The options of the profile pickers (texts as the profile stores and shows them). */
object OptionDataUtils {

    /** Ages 18 to 80. */
    @JvmStatic
    fun getAgeList(): List<Int> = (18..80).toList()

    /** 150cm to 210cm. */
    @JvmStatic
    fun heightOptions(): List<String> = (150..210).map { "${it}cm" }

    /** 40kg to 120kg. */
    @JvmStatic
    fun weightOptions(): List<String> = (40..120).map { "${it}kg" }

    /**
     * Ordered lowest to highest; each text is the value the profile stores, so renaming one
     * changes what is saved.
     */
    @JvmStatic
    fun getEducationOptions(): List<String> = listOf("初中及以下", "高中", "中专", "大专", "本科", "硕士", "博士")

    /**
     * Yuan ranges, lowest first, open at both ends.
     */
    @JvmStatic
    fun salaryOptions(): List<String> =
        listOf("3000元以下", "3000-5000元", "5000-8000元", "8000-12000元", "12000-20000元", "20000-50000元", "50000元以上")

    @JvmStatic
    fun occupationOptions(): List<String> = listOf(
        "在校学生", "计算机/互联网", "金融/银行", "教育/培训", "医疗/护理", "政府/事业单位", "制造业", "销售",
        "服务业", "建筑/房地产", "文化/传媒", "交通/物流", "餐饮/酒店", "个体经营", "自由职业", "其他"
    )

    @JvmStatic
    fun livingSituationOptions(): List<String> = listOf("独居", "与父母同住", "与朋友合租", "与同事合租", "住单位宿舍", "其他")
}
