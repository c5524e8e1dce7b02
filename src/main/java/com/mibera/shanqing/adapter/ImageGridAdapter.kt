/*
 * Shows a list of ImageEntity items in a RecyclerView, each as an image with rounded corners and
 * its name, and reports image taps to an optional listener. The constructor's type picks one row
 * layout for every row. ViewHolder looks up iv_icon and tv_name in that layout. Binding loads the
 * entity's url through ImageLoader2 and sets the click handler.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ImageEntity

import imageloader.ImageLoader2

import io.rong.callkit.R

class ImageGridAdapter(
    private val context: Context,
    private val type:Int,
    private val lists: List<ImageEntity>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listBean = lists[position]
        // The cast holds because onCreateViewHolder only creates ViewHolder instances.
        val listHolder = holder as ViewHolder
        listHolder.tv_name.text = listBean.name.toString()
        // A null url becomes an empty string, so the loader never receives null.
        val url: String = listBean.url ?: ""
        val interceptor = GlideRoundTransform(context, 5)
        ImageLoader2.getInstance().loadImage(context, url, interceptor, listHolder.iv_icon)
        listHolder.iv_icon.setOnClickListener {
            // The listener is read when the tap happens, so one set after binding still gets taps;
            // with none set, taps do nothing.
            itemClickListener?.onItemClick(position, listBean)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only type 1 selects the big layout; any other value, such as 0 or 2, selects the
        // standard one, and viewType is ignored.
        if (type == 1){
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    io.rong.callkit.R.layout.item_big_image_grid_list,
                    parent, false
                )
            )
        }else{
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    io.rong.callkit.R.layout.item_image_grid_list,
                    parent, false
                )
            )
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, image: ImageEntity)
    }

    var itemClickListener: OnItemClickListener? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_icon: ImageView = view.findViewById(io.rong.imkit.R.id.iv_icon)
        val tv_name: TextView = view.findViewById(R.id.tv_name)

    }
}
