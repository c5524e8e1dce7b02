package paysdk

/**
 * One payment for [PaySdk]: the channel ("01" WeChat, through the payment mini program; "04" Alipay, through
 * the app scheme or QR code) and the order the server made for it, as JSON (appid, miniuser, minipath,
 * appScheme, qrCode, ...).
 */
class PayRequest {
    var channel: String? = null
    var payInfo: String? = null

    override fun toString(): String {
        return "PayRequest(channel=$channel, payInfo=$payInfo)"
    }
}
