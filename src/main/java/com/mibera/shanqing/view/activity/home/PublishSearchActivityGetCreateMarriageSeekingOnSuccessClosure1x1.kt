/*
 * Handles the reply to a publish request made from PublishSearchActivity. It stops the activity's
 * loading indicator, parses the raw body into a PublishEntity with fastjson, and branches on its
 * code and message. Code 0 closes the screen and shows a success toast. An insufficient-balance
 * message opens a PayPopup. Any other message is shown as a toast.
 */
package com.mibera.shanqing.view.activity.home

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.entity.PublishEntity
import com.mibera.shanqing.view.popup.PayPopup
import java.io.IOException
import okhttp3.ResponseBody
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublishSearchActivityGetCreateMarriageSeekingOnSuccessClosure1x1(private val activity: PublishSearchActivity) : Callback<ResponseBody?> {
    override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>) {
        try {
            activity.stopLoading()
            // A null body returns here after loading has already stopped, so the user sees no
            // message.
            val responseBody = response.body() ?: return
            // Reading the body can throw IOException, which the catch below only prints.
            val s = responseBody.string()
            val entity = JSON.parseObject(s, PublishEntity::class.java)
            if (entity.code == 0) {
                activity.finish()
                ToastUtils.make().show("发布成功")
            } else if (entity.getMessage() == "余额不足") {
                XPopup.Builder(activity)
                        .asCustom(PayPopup("", activity))
                        .show()
            } else if (entity.getMessage() == "未找到匹配的发布天数") {
                ToastUtils.make().show("未找到匹配的发布天数")
            } else {
                ToastUtils.make().show(entity.getMessage())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<ResponseBody?>?, t: Throwable) {
        activity.stopLoading()
        // Falls back to toString() when the throwable has no message, so the toast never gets null
        // text.
        ToastUtils.make().show(t.message ?: t.toString())
    }
}
