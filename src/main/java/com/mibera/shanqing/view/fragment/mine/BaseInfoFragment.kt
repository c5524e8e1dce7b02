/*
 * Builds the profile's basic-info rows from a ProfileEntity and shows them in a three-column grid.
 * initView binds the RecyclerView to a lazily built adapter over the shared basicInfo list. Each
 * onProfileResponse rebuilds that list in place, trims it to nine rows and refreshes the adapter.
 */
package com.mibera.shanqing.view.fragment.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.BasicInfoAdapter
import com.mibera.shanqing.view.fragment.common.FilterFragment
import com.pridedex.interfaces.entities.ProfileEntity
import com.pridedex.interfaces.entities.SimpleEntity
import com.pridedex.interfaces.view.IProfileView
import org.androidannotations.annotations.EFragment

@EFragment
open class BaseInfoFragment : FilterFragment(), IProfileView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_info
    }

    private lateinit var rv_basic_info: RecyclerView
    private val basicInfo = arrayListOf<SimpleEntity>()
    /**
     * Built on first access in initView, so the fragment must be attached. It wraps the same
     * basicInfo list that addBasicInfo mutates, so a notify call is enough to show new rows.
     */
    private val adapter by lazy {
        BasicInfoAdapter(requireContext(),basicInfo)
    }

    private var city = ""
    private var age = ""
    override fun initView(view:View?) {
        if(view==null)
            return
        rv_basic_info = view.findViewById(R.id.rv_basic_info)
        // With three columns, the nine-row cap below fills at most three grid rows.
        rv_basic_info.layoutManager = GridLayoutManager(requireContext(),3)
        rv_basic_info.adapter = adapter
    }

    override fun onProfileResponse(data: ProfileEntity?) {
        // A null response leaves the rows from the previous response on screen.
        data?.let {
            addBasicInfo(it)
        }
    }
    private fun addBasicInfo(entity: ProfileEntity) {
        // Clearing first makes each response replace the rows rather than append to them.
        basicInfo.clear()

        val sex = SimpleEntity(
            "性别",
            if (entity.sex == 2) "女" else "男"
        )
        basicInfo.add(sex)

        // Sex 2 gets the female label and any other value the male one. Row order differs by
        // branch, which matters because only the first nine rows survive the trim.
        if(entity.sex == 2){
            if(!entity.age.isNullOrEmpty()){
                val age = SimpleEntity(
                     "年龄",
                     "${entity.age}岁"
                )
                basicInfo.add(age)
            }
            // A negative status adds no row. Status 0 and 2 have their own labels, and every other
            // non-negative value gets the third label.
            if(entity.marital_status!! >= 0){
                val martialStatus = SimpleEntity(
                    "情感状态",
                    if(entity.marital_status == 0) "单身" else
                        if(entity.marital_status == 2) "离异" else
                            "单亲"
                )
                basicInfo.add(martialStatus)
            }
        }else{
            if(entity.marital_status!! >= 0){
                val martialStatus = SimpleEntity(
                    "情感状态",
                    if(entity.marital_status == 0) "单身" else
                        if(entity.marital_status == 2) "离异" else
                            "单亲"
                )
                basicInfo.add(martialStatus)
            }
            // Only sex 1 gets a location row, so values such as 0 show the male label but no
            // location.
            if (!city.isNullOrEmpty() && entity.sex == 1) {
                val localtion = SimpleEntity("所在地", city.toString())
                basicInfo.add(localtion)
            }
            if (!entity.age.isNullOrEmpty()) {
                val age = SimpleEntity("年龄", "${entity.age}岁")
                basicInfo.add(age)
            }
        }
        if (!entity.height.isNullOrEmpty()) {
            val height = SimpleEntity("身高", entity.height.toString())
            basicInfo.add(height)
        }
        if (!entity.weight.isNullOrEmpty()) {
            val weight = SimpleEntity("体重", entity.weight.toString())
            basicInfo.add(weight)
        }
        if (!entity.occupation.isNullOrEmpty()) {
            val occupation = SimpleEntity("职业", entity.occupation.toString())
            basicInfo.add(occupation)
        }
        if (!entity.income.isNullOrEmpty()) {
            val income = SimpleEntity("年收入", entity.income)
            basicInfo.add(income)
        }
        // A null flag means no row; true and false each have their own label.
        if(entity.has_house != null) {
            val house = SimpleEntity(
                "是否购房",
                if (entity.has_house) "有房" else "暂未购房"
            )
            basicInfo.add(house)
        }
        if(entity.has_car != null) {
            val car = SimpleEntity(
                "是否购车",
                if (entity.has_car) "有车" else "暂未购车"
            )
            basicInfo.add(car)
        }
        // keep at most nine entries
        for (index in 0 until basicInfo.size) {
            // The range is fixed at the starting size, and each index past 8 removes the item at
            // 9. For 11 rows, indices 9 and 10 remove two items, leaving 9.
            if(index>8){
                basicInfo.removeAt(9)
            }
        }

        // A full refresh, since rows can be added, removed or reordered.
        adapter.notifyDataSetChanged()
    }
}
