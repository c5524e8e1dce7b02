package com.mibera.shanqing.view.activity.home

import com.mibera.shanqing.adapter.AlbumAdapter

/**
 * 个人主页的相册列表适配器: 小图横排, 点任一张进入相册
 */
object VideoGridAdapterHolder {
    @JvmStatic
    fun albumAdapterOf(activity: PersonalDetailActivity): AlbumAdapter {
        return AlbumAdapter(activity, 1, activity.albumBean).apply {
            itemClickListener = PersonalDetailActivityAlbumAdapterClosure2x1x1(activity)
        }
    }
}
