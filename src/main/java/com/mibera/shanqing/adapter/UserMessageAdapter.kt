/*
 * Binds each UserMessageItemEntity to a title and value text pair through BaseQuickAdapter's item
 * layout.
 */
package com.mibera.shanqing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.entity.UserMessageItemEntity

import io.rong.callkit.R

class UserMessageAdapter : BaseQuickAdapter<UserMessageItemEntity, BaseViewHolder>(R.layout.item_user_message) {
    override fun convert(helper: BaseViewHolder, item: UserMessageItemEntity) {
        // A null title or value shows as empty text, clearing anything left from a recycled row.
        helper.setText(R.id.tv_title,item?.title?:"")
        helper.setText(R.id.tv_value,item?.value?:"")
    }
}
