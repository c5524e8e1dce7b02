package com.pridedex.interfaces.support

/** Whether the signed-in user is male (sex 1; 2 is female, 0 not chosen yet). */
fun isMale(loginService: ILoginSupport): Boolean = loginService.getSex() == 1
