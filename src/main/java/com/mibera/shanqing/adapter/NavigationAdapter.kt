/*
 * Drives a bottom navigation bar. Each menu entry is bound into a cell one fifth of the screen
 * wide, and its icon and title are marked selected when the cell's position matches
 * selectedPosition. Clicks go through the handler set up in init. That handler ignores a click on
 * the current entry, asks OnNavigationListener whether to accept the change, and then writes
 * selectedPosition. The setter of selectedPosition rebinds every row, so the old and new entries
 * update their selected state together.
 */
package com.mibera.shanqing.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.entity.BottomMenuItemEntity

import io.rong.callkit.R

class NavigationAdapter() : BaseQuickAdapter<BottomMenuItemEntity, BaseViewHolder>(R.layout.item_navigation) {
    private var onNavigationListener : OnNavigationListener?=null
    init {
        // A click on the entry that is already selected returns early, so the listener is never
        // consulted and nothing is redrawn.
        setOnItemClickListener { _, _, position ->
            if (selectedPosition==position){
                return@setOnItemClickListener
            }
            // the listener may veto the selection change
            if (onNavigationListener!=null){
                // Only a true return moves the selection; with false the highlight stays on the
                // previous entry. With no listener set, every click is accepted.
                if (onNavigationListener!!.onNavigationItemSelected(position)){
                    selectedPosition = position


                }
            }else{
                selectedPosition = position

            }

        }
    }
    /**
     * Starts at 0, so the first entry is highlighted before any click. Assigning it from outside
     * also triggers a full rebind, even when the value is unchanged.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        onNavigationListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BottomMenuItemEntity) {
        // five menu entries share the screen width
        val itemWidth = ScreenUtils.getScreenWidth()/5
        val cllNavigation: ConstraintLayout = holder.getView(R.id.cl_container)
        // The layout position is compared with selectedPosition, so the highlight follows row
        // order rather than any field of the entity.
        val itemIndex = holder.layoutPosition
        cllNavigation.layoutParams.width = itemWidth
        if (item != null) {
            // Only entries with itemType 0 get their icon, title, dot and badge bound; other
            // entries keep just the width set above.
            if (item.itemType == 0) {
                val menuImg: ImageView = holder.getView(R.id.iv_icon)
                val txtTitle: TextView? = holder.getView(R.id.txtTitle)
                val txtTop: TextView? = holder.getView(R.id.txtTop)
                val imgRed : ImageView = holder.getView(R.id.imgRed)
                menuImg.setImageDrawable(item.drawable)
                txtTitle?.text = item.text
                txtTitle?.isSelected = (selectedPosition == itemIndex)
                menuImg.isSelected = (selectedPosition == itemIndex)
                if (item.showPoint){
                    imgRed.visibility = View.VISIBLE
                }
                else{
                     imgRed.visibility = View.GONE
                }
                if (item.unReadNum>0){
                    txtTop?.visibility = View.VISIBLE
                    // Counts above 99 collapse to "..." so the badge stays short: 150 shows "...",
                    // 7 shows "7", and a count of 0 or below hides the badge.
                    if(item.unReadNum>99){
                        txtTop?.text = "..."
                    }
                    else{
                        txtTop?.text = item.unReadNum.toString()
                    }
                }
                else{
                    txtTop?.visibility = View.GONE
                }
            }
        }
    }

    interface OnNavigationListener{
        fun onNavigationItemSelected (position : Int) :Boolean

    }



}
