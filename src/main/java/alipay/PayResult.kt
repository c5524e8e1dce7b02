package alipay

import android.text.TextUtils

/**
 * The result map that the Alipay SDK's PayTask.payV2 hands back: resultStatus ("9000" paid, "8000" waiting,
 * "4000" failed, "6001" cancelled, "6002" network error), result (the signed answer) and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var memo: String = ""
        private set

    init {
        if (rawResult != null) {
            for ((key, value) in rawResult) {
                when {
                    TextUtils.equals(key, "resultStatus") -> resultStatus = value ?: ""
                    TextUtils.equals(key, "result") -> result = value ?: ""
                    TextUtils.equals(key, "memo") -> memo = value ?: ""
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
