/*
 * Logs a Umeng push registration result: failures at error level with their code and message,
 * success at info level with the device token.
 */
package com.mibera.shanqing.view.activity.login

import com.umeng.message.IUmengRegisterCallback
import logging.Logger2

class LoginActivityOnLicenseAgreeClosure:IUmengRegisterCallback{
    override fun onFailure(code: String, msg: String) {
        Logger2.error("PushAgent-->  code:"+code+"  msg:"+msg)
    }

    override fun onSuccess(deviceToken: String) {
        //注册成功会返回device token
        Logger2.info("PushAgent-->  deviceToken:"+deviceToken)
    }
}
