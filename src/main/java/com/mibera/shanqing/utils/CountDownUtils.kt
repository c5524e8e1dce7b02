/*
 * Formats seconds as mm:ss text and builds a timed countdown flow, mapping each value through a
 * suspend callback on the main dispatcher.
 */
package com.mibera.shanqing.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

  object CountDownUtils {
    fun  convertSeconds(seconds: Long): String {
        // Hours are discarded: 3725 gives 125, so 2 minutes and "02:05".
        val remainingSecondsLong = seconds % 3600
        val minutes = remainingSecondsLong / 60
        val seconds1 = seconds % 60
        return  if (minutes > 0) {
            String.format("%02d:%02d",minutes,seconds1)
        }else{
            String.format("00:%02d",seconds1)
        }
    }

      fun <T> countdown(
         duration: Long,
         interval: Long,
         onCountdown: suspend  (value:Long) -> T
    ): Flow<T> {
        return flow {
            // Duration 10, interval 3 emits 10 at once, then 7, 4, 1, each after 3 seconds; 0
            // appears only when interval divides duration.
            for (i in duration - interval downTo  0 step interval ){
                emit(i)
            }
        }.onEach { delay(interval * 1000) }.onStart { emit(duration) }.map { onCountdown(it)  }.flowOn(Dispatchers.Main)
    }


}
