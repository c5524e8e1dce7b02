/*
 * Pairs a label with a value. createList builds a seven-row list from a ProfileEntity, with rows
 * in the order written.
 */
package com.mibera.shanqing.entity

import com.pridedex.interfaces.entities.ProfileEntity

data class UserMessageItemEntity(
	val title: String,
	var value: String
) {
	companion object {
		fun createList(bean: ProfileEntity): List<UserMessageItemEntity> {
			bean.has_house
			bean.has_car
			// Null height, income and occupation fall back to "未设置". Education and hometown always
			// show it.
			return mutableListOf(
				UserMessageItemEntity("年龄", bean.age ),
				UserMessageItemEntity("身高", bean.height?:"未设置"),
				UserMessageItemEntity("年收入", bean.income?:"未设置"),
				UserMessageItemEntity("职业", bean.occupation?:"未设置"),
				UserMessageItemEntity("学历", "未设置"),
				UserMessageItemEntity(
					"婚姻状态",
					if (bean.marital_status == 0) "单身" else if (bean.marital_status == 2)
						"离异"
					else "单亲"
				),
			UserMessageItemEntity("家乡", "未设置")
			)
		}
	}
}
