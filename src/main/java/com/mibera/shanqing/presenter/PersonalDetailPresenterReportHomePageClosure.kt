/*
 * Observes Boolean-typed responses but overrides nothing, so all handling comes from BaseObserver.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class PersonalDetailPresenterReportHomePageClosure : BaseObserver<BaseResponseEntity<Boolean>>
