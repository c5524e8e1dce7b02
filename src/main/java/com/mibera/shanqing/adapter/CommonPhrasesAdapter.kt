/*
 * Shows each common phrase as one text row, with BaseQuickAdapter binding the string into the
 * layout's text view.
 */
package com.mibera.shanqing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.mibera.shanqing.R

/**
 * 常用语列表
 */
class CommonPhrasesAdapter(list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_phrase_text, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_common_phrase_text, item)
    }
}
