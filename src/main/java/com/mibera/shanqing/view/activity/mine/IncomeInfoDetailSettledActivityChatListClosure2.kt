package com.mibera.shanqing.view.activity.mine

import com.pridedex.interfaces.entities.DeptEntity

import kotlin.jvm.functions.Function0

internal object IncomeInfoDetailSettledActivityChatListClosure2 : Function0<MutableList<DeptEntity>> {
    override fun invoke() = ArrayList<DeptEntity>()
}
