/*
 * Shows province, city and county wheels on the linkage picker. Regions load lazily on the first
 * show. They come from a JSON asset, or from a built-in province-to-city string when the asset is
 * missing, unreadable or empty. The show method decides whether the third wheel appears, feeds the
 * tree through a LinkageProvider and turns the picked items back into AddressEntity values for the
 * listener.
 */
package picker

import android.app.Activity
import org.json.JSONArray
import org.json.JSONObject

/** A province, city or county of an [AddressPickerDialog]. */
class AddressEntity(private val name: String, val children: List<AddressEntity> = emptyList()) {
    fun getName(): String = name

    /**
     * The string form is the bare name, so anything that renders an entity as text shows only the
     * name.
     */
    override fun toString(): String = name
}

/** Hears the province, city and county chosen (an empty county where there is none). */
fun interface OnAddressPickedListener {
    fun onAddressPicked(province: AddressEntity, city: AddressEntity, county: AddressEntity)
}

/**
 * Province / city / county wheels. The regions come from `assets/province.json` ([{name, city: [{name, area: [...]}]}]),
 * or else from the provinces of China with their main cities (then without counties).
 * Address mode 0: province, city and county; 1: province and city.
 */
class AddressPickerDialog(activity: Activity) : LinkagePickerDialog(activity) {
    private var addressMode = 0
    private var listener: OnAddressPickedListener? = null
    /**
     * Parsed on first access and reused for later shows of this dialog.
     */
    private val provinces: List<AddressEntity> by lazy { loadRegions() }

    fun setAddressMode(mode: Int) {
        addressMode = mode
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener?) {
        this.listener = listener
    }

    override fun show() {
        val provinces = provinces
        // The county wheel needs mode 0 and at least one city with counties. The built-in list has
        // none, so it always gets two wheels.
        val withCounty = addressMode != 1 && provinces.any { p -> p.children.any { it.children.isNotEmpty() } }
        setData(object : LinkageProvider {
            override fun firstLevelVisible() = true
            override fun thirdLevelVisible() = withCounty
            override fun provideFirstData(): List<*> = provinces
            // getOrNull turns an out-of-range index into an empty list rather than an exception.
            override fun linkageSecondData(firstIndex: Int): List<*> = provinces.getOrNull(firstIndex)?.children ?: emptyList<Any>()
            override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> =
                provinces.getOrNull(firstIndex)?.children?.getOrNull(secondIndex)?.children ?: emptyList<Any>()
            // All three wheels open at their first entry, whatever value is passed.
            override fun findFirstIndex(value: Any?) = 0
            override fun findSecondIndex(firstIndex: Int, value: Any?) = 0
            override fun findThirdIndex(firstIndex: Int, secondIndex: Int, value: Any?) = 0
        })
        setOnLinkagePickedListener { first, second, third ->
            val province = first as? AddressEntity ?: return@setOnLinkagePickedListener
            listener?.onAddressPicked(province, second as? AddressEntity ?: AddressEntity(""), third as? AddressEntity ?: AddressEntity(""))
        }
        super.show()
    }

    private fun loadRegions(): List<AddressEntity> {
        try {
            // The use block closes the asset stream even when reading fails; a missing file throws
            // and leads to the built-in list.
            val text = activity.assets.open("province.json").use { it.readBytes().toString(Charsets.UTF_8) }
            val array = JSONArray(text)
            val result = ArrayList<AddressEntity>()
            for (i in 0 until array.length()) {
                val province = array.getJSONObject(i)
                val cities = ArrayList<AddressEntity>()
                // A missing city or area array counts as empty, so that level simply has no
                // children.
                val cityArray = province.optJSONArray("city") ?: JSONArray()
                for (j in 0 until cityArray.length()) {
                    val city = cityArray.getJSONObject(j)
                    val counties = ArrayList<AddressEntity>()
                    val areaArray = city.optJSONArray("area") ?: JSONArray()
                    for (k in 0 until areaArray.length()) {
                        // Area entries may be plain strings or objects with a name field; both
                        // become leaf entities.
                        val area = areaArray.get(k)
                        counties.add(AddressEntity(if (area is JSONObject) area.optString("name") else area.toString()))
                    }
                    cities.add(AddressEntity(city.optString("name"), counties))
                }
                result.add(AddressEntity(province.optString("name"), cities))
            }
            // A file that parses to an empty array also falls through to the built-in list.
            if (result.isNotEmpty()) return result
        } catch (e: Exception) {
            // no regions file: the built-in list below
        }
        // Provinces are split on ';', the name from its cities on ':', and the cities on ','. For
        // example, "海南:海口,三亚" becomes province 海南 with the two cities 海口 and 三亚, neither with
        // counties.
        return REGIONS.split(";").map { entry ->
            val parts = entry.split(":")
            AddressEntity(parts[0], parts[1].split(",").map { AddressEntity(it) })
        }
    }

    companion object {
        private const val REGIONS = "北京:北京;天津:天津;上海:上海;重庆:重庆;河北:石家庄,唐山,保定,邯郸;" +
            "山西:太原,大同;内蒙古:呼和浩特,包头;辽宁:沈阳,大连;吉林:长春,吉林;黑龙江:哈尔滨,齐齐哈尔;" +
            "江苏:南京,苏州,无锡,常州;浙江:杭州,宁波,温州;安徽:合肥,芜湖;福建:福州,厦门,泉州;江西:南昌,赣州;" +
            "山东:济南,青岛,烟台;河南:郑州,洛阳;湖北:武汉,宜昌;湖南:长沙,株洲;广东:广州,深圳,东莞,佛山;" +
            "广西:南宁,桂林;海南:海口,三亚;四川:成都,绵阳;贵州:贵阳,遵义;云南:昆明,大理;西藏:拉萨;" +
            "陕西:西安,宝鸡;甘肃:兰州;青海:西宁;宁夏:银川;新疆:乌鲁木齐;台湾:台北;香港:香港;澳门:澳门"
    }
}
