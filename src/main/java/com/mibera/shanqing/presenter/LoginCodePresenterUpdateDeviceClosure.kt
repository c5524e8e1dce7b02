/*
 * Observes a device-update response and, only when it reports success, stores the returned device
 * id in static shared preferences.
 */
package com.mibera.shanqing.presenter

import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.DeviceEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class LoginCodePresenterUpdateDeviceClosure : BaseObserver<BaseResponseEntity<DeviceEntity>> {
    override fun onNext(response: BaseResponseEntity<DeviceEntity>) {
        super.onNext(response)
        // Failed responses leave any previously stored id untouched.
        if (response.isSuccess) {
            SPStaticUtils.put("deviceChannelRelativeId", response.data?.deviceId)
        }
    }
}
