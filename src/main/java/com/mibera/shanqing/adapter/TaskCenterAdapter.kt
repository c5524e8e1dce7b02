/*
 * Shows one RecyclerView row per TaskCenterEntity, giving the task name, its description, a reward
 * or progress line and a completion button. The list is fixed at construction, so the item count
 * always follows its size. Each bind wires the whole row to the optional itemClickListener, which
 * receives the row position. Callers set that listener and decide what a click does.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.TaskCenterEntity

import io.rong.callkit.R

class TaskCenterAdapter(
    private val context: Context,
    private val moments: List<TaskCenterEntity>
) : RecyclerView.Adapter<TaskCenterAdapter.ViewHolder>() {
    /**
     * Optional; when it is null, row clicks do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return moments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val taskCenterEntity: TaskCenterEntity = moments.get(position)
        holder.tv_task_name.setText(taskCenterEntity.task_name)
        holder.tv_task_describe.setText(taskCenterEntity.description)
        // Video tasks show watched minutes against the limit instead of a reward. For example,
        // totalVideoMinutes 30 and maxVideoMinutes 60 show "30/60分钟". Any other type shows the
        // diamond reward, such as "+5钻石".
        if (taskCenterEntity.type == "video") {
            holder.tv_reward_price.setText(
                "" + taskCenterEntity.totalVideoMinutes + "/" + taskCenterEntity.maxVideoMinutes + "分钟"
            )
        } else {
            holder.tv_reward_price.setText("+" + taskCenterEntity.diamond_count + "钻石")
        }
        // Both branches set enabled state, text and colour, so a recycled row never keeps the
        // previous task's state. Completed tasks get a disabled button and dimmed text.
        if (taskCenterEntity.isCompleted) {
            holder.tv_complete.setEnabled(false)
            holder.tv_complete.setText("已完成")
            holder.tv_complete.setTextColor(Color.parseColor("#59000000"))
        } else {
            holder.tv_complete.setEnabled(true)
            holder.tv_complete.setText("去完成")
            holder.tv_complete.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
        // The click goes on itemView, not on tv_complete, so completed rows still report clicks.
        // The position passed is the one this row was bound at.
        holder.itemView.setOnClickListener {
            // A local copy keeps the null check and the call on the same value.
            val itemClickListener = itemClickListener
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_task_centenr, parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_complete: TextView
        val tv_reward_price: TextView
        val tv_task_describe: TextView
        val tv_task_name: TextView

        init {
            tv_task_name = view.findViewById(R.id.tv_task_name)
            tv_task_describe = view.findViewById(R.id.tv_task_describe)
            tv_reward_price = view.findViewById(R.id.tv_reward_price)
            tv_complete = view.findViewById(R.id.tv_complete)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
