/*
 * Centered result dialog that lists the given images in a RecyclerView under a title and closes
 * from a single button. The list size decides both the grid column count in initView and the
 * adapter style in the lazy adapter. Both checks use the same size > 1 test, so they stay in step.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.ImageGridAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.interfaces.entities.ImageEntity
import io.rong.callkit.R

/**
 * 开奖结果
 */
class LotteryResultPopup(
    context: Context,
    val title: String,
    val lists: List<ImageEntity>
) : CenterPopupView(context) {

    private lateinit var rv: RecyclerView

    private lateinit var tv_btn: TextView

    private lateinit var tv_title: TextView

    /**
     * Created on first access in initView. More than one image gives style 0, while one or zero
     * images give style 1.
     */
    private val adapter: ImageGridAdapter by lazy {
        val style = if (lists.size > 1) 0 else 1
        ImageGridAdapter(context, style, lists).apply {
            itemClickListener = object : ImageGridAdapter.OnItemClickListener {
                // Left empty so that taps on result images do nothing.
                override fun onItemClick(position: Int, image: ImageEntity) {
                    // 结果展示，点击不做处理
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_lottery_result

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the app width.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {

        tv_title = findViewById(R.id.tv_title)
        rv = findViewById(R.id.rv)
        tv_btn = findViewById(R.id.tv_btn)
        tv_title.text = title

        tv_btn.setOnClickListener {
            dismiss()
        }

        // Several images use a 3-column grid; for example, 5 images fill a row of 3 and a row of
        // 2. A single image or an empty list uses one column.
        if (lists.size > 1) {
            val layoutManager = GridLayoutManager(context, 3)
            rv.layoutManager = layoutManager
            rv.adapter = adapter
        } else {
            val layoutManager = GridLayoutManager(context, 1)
            rv.layoutManager = layoutManager
            rv.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
