/*
 * Shows a bottom sheet where the user picks a gift, either from the regular catalogue or from the
 * backpack, picks a count and sends it to recipientId. An injected IGiftPresenter does the loading
 * and sending, and it answers through the IGiftPopup overrides: the on*Changed callbacks fill
 * gifts, knapsackGifts and giftCounts and attach grid adapters, and onGiftSendResponse and
 * onBalanceNotEnough react to a send. Every send path reads the same shared state. giftPager says
 * which list is active, curPosition is the selected index in that list and giftTotal is the count.
 * A LiveEventBus observer, registered in initView and removed in onDestroy, opens a centred dialog
 * at most once until that dialog is dismissed.
 */
package com.mibera.shanqing.view.popup

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.GiftGridAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.GiftEntity
import com.pridedex.interfaces.presenter.IGiftPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IGiftPopup
import util.ClickGuard
import utils.DensityUtils
import io.rong.callkit.R
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator

/**
 * 礼物弹窗
 */
class GiftPopup(
    context: Context,
    /** 为 1 时余额不足弹出支付弹窗，否则跳转充值页 */
    val styleType: Int, val
    recipientId: String
) : BottomPopupView(context), IGiftPopup, View.OnClickListener {
    companion object {
        private val logger = Logger.getLogger(GiftPopup::class.java)
        /**
         * XPopup animator for a popup's target view. initAnimator places the view at half scale
         * and offset by (-300, 500). Showing then shrinks it to 0.1 scale and alpha 0 while moving
         * it to (0, -500) over 1000 ms. Dismissing returns it to full scale and alpha over 2000
         * ms.
         */
        class RotateAnimator : PopupAnimator() {
            override fun animateShow() {
                targetView.animate()
                    .rotation(0f).scaleX(.1f).scaleY(.1f).alpha(0f)
                    .translationX(0f)
                    .translationY(-500f)
                    .setInterpolator(AnticipateInterpolator())
                    .setDuration(1000)
                    .start()
            }

            override fun animateDismiss() {
                targetView.animate()
                    .rotation(0f).scaleX(1f).scaleY(1f).alpha(1f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(2000)
                    .start()
            }

            override fun initAnimator() {
                // 初始化的时候，设置局部动画的初始值
                targetView.scaleX = .5f
                targetView.scaleY = .5f
                targetView.alpha = 1f
                targetView.rotation = 0f
                targetView.translationX = -300f
                targetView.translationY = 500f
            }

        }
    }

    private lateinit var ivClose: ImageView
    private lateinit var tvCharge: TextView
    private lateinit var btSend: TextView
    private lateinit var tvWallet: TextView
    private lateinit var ivWallet: ImageView
    private lateinit var tvGift: TextView
    private lateinit var tvKnapsack: TextView
    private lateinit var mRecycleKnapsack: RecyclerView
    private lateinit var linear_recharge: LinearLayout
    private lateinit var tvOne: TextView
    private lateinit var tvFive: TextView
    private lateinit var tvTen: TextView
    private lateinit var tvSixtySix: TextView
    private lateinit var tvGifNum: TextView
    private lateinit var llTitle: LinearLayout
    private lateinit var mRecycleGift: RecyclerView
    /**
     * Index into gifts or knapsackGifts, depending on giftPager; -1 means nothing is selected, and
     * every send path refuses to send in that case.
     */
    private var curPosition = -1
    /**
     * Number of gifts to send; preset buttons, the count list and selection resets all write it.
     */
    private var giftTotal = 1
    /**
     * 1 while the gift tab is shown, 2 for the backpack tab; it decides which list curPosition
     * indexes and whether the send type is "normal" or "backpack".
     */
    private var giftPager = 1

    /**
     * Filled by ComponentUtils.inject in onCreate, so no injected member may be touched before
     * that call.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var giftPresenter: IGiftPresenter

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var checkService: ICheckSupport

    // region 变量
    private var block = 0
    /**
     * block acts as a latch: the first event shows the dialog and sets it to 1, later events are
     * ignored, and the dialog's dismiss listener in getDoubledata sets it back to 0.
     */
    private val sendResponseObserver = Observer<String> {
        Log.d("OSS_INITEDSSS", it.toString())
        if (block == 0) {
            getDoubledata()
            block = 1
        }
    }
    /**
     * These lists are created on first access by the given initializers; the presenter callbacks
     * replace or extend their contents.
     */
    private val gifts: MutableList<GiftEntity> by lazy(GiftPopupGiftsClosure2)

    private val knapsackGifts: MutableList<GiftEntity> by lazy(GiftPopupKnapsackGiftsClosure2)
    private val giftCounts: MutableList<String> by lazy(GiftPopupGiftCountsClosure2)

    /**
     * Every item click in either grid clears the selection of each adapter held in this list.
     */
    private val giftAdapters: MutableList<GiftGridAdapter> by lazy(GiftPopupGiftAdaptersClosure2)

    private val knapsackGiftAdapters: MutableList<GiftGridAdapter> by lazy(GiftPopupKnapsackGiftAdaptersClosure2)


    /** 数量按钮点击时使用，参数是点击时的数值 */
    private fun assignment(giftNum: Int) {
        // Picking a preset count puts the custom-count label back to "更多" (more), so only one
        // count source looks active.
        giftTotal = giftNum
        tvGifNum.text = "更多"
    }

    /**
     * Must run after injection, because onInfoUpdated reads the wallet from giftPresenter.
     */
    private fun initView() {
        llTitle = findViewById(R.id.ll_title)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvCharge = findViewById(R.id.tv_charge)
        btSend = findViewById(R.id.bt_send)
        tvWallet = findViewById(R.id.tv_wallet)
        ivWallet = findViewById(R.id.iv_wallet)
        tvGifNum = findViewById(R.id.tv_gif_num)
        tvGift = findViewById(R.id.tv_gift)
        tvKnapsack = findViewById(R.id.tv_knapsack)
        tvOne = findViewById(R.id.tv_one)
        tvFive = findViewById(R.id.tv_five)
        tvTen = findViewById(R.id.tv_ten)
        tvSixtySix = findViewById(R.id.tv_sixty_six)
        mRecycleGift = findViewById(R.id.recycle_gift)
        mRecycleKnapsack = findViewById(R.id.recycle_knapsack)
        linear_recharge = findViewById(R.id.linear_recharge)

        //导航跳转
        linear_recharge.setOnClickListener {
            // Drops rapid repeat taps so only one pay popup or navigation starts.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // styleType 1 pays inside a popup; any other value opens the charge page through the
            // router.
            if (styleType == 1) {
                showPayPopup()
            } else {
                routerService.routeToPath(context, "ui/charge/main")
            }
        }

        onInfoUpdated()
        tvGift.setOnClickListener(this)

        tvKnapsack.setOnClickListener(this)
        tvOne.setOnClickListener(this)
        tvFive.setOnClickListener(this)
        tvTen.setOnClickListener(this)
        tvSixtySix.setOnClickListener(this)
        tvGifNum.setOnClickListener(this)
        btSend.setOnClickListener(this)
        // observeForever is not tied to a lifecycle, so onDestroy must remove this observer or it
        // keeps receiving events after the popup is gone.
        LiveEventBus.get("key_gift_send_response_tan", String::class.java).observeForever(sendResponseObserver)
    }


    /**
     * 切换数量按钮的选中状态
     */
    private fun selectBtn(i: Int) {
        // Exactly one of the five count buttons ends up selected for 1 to 5 (1, 5, 10, 66,
        // custom); any other value changes nothing.
        when (i) {
            1 -> {
                tvOne.isSelected = true
                tvFive.isSelected = false
                tvTen.isSelected = false
                tvSixtySix.isSelected = false
                tvGifNum.isSelected = false
            }

            2 -> {
                tvOne.isSelected = false
                tvFive.isSelected = true
                tvTen.isSelected = false
                tvSixtySix.isSelected = false
                tvGifNum.isSelected = false
            }

            3 -> {
                tvOne.isSelected = false
                tvFive.isSelected = false
                tvTen.isSelected = true
                tvSixtySix.isSelected = false
                tvGifNum.isSelected = false
            }

            4 -> {
                tvOne.isSelected = false
                tvFive.isSelected = false
                tvTen.isSelected = false
                tvSixtySix.isSelected = true
                tvGifNum.isSelected = false
            }

            5 -> {
                tvOne.isSelected = false
                tvFive.isSelected = false
                tvTen.isSelected = false
                tvSixtySix.isSelected = false
                tvGifNum.isSelected = true
            }
        }
    }


    /**
     * Lists giftCounts anchored under the custom-count label. The chosen text is parsed as an Int,
     * so a non-numeric entry throws. Choosing "20" sets giftTotal to 20, shows 20 on the label and
     * selects button 5.
     */
    private fun showGiftCountPopup() {
        XPopup.Builder(context).hasShadowBg(false).isDestroyOnDismiss(true)
            .atView(tvGifNum)
            .asAttachList(
                giftCounts.toTypedArray(),
                null,
                { position, text ->
                    giftTotal = text.toString().toInt()
                    tvGifNum.text = text
                    selectBtn(5)
                }, 0, 0
            )
            .show()
    }

    /**
     * s is passed through to PayPopup unchanged: empty from the recharge button, "2" from
     * onBalanceNotEnough.
     */
    private fun showPayPopup(s: String = "") {
        // The pay popup is built on the most recent activity; if ActivityCollector has none,
        // nothing is shown.
        val activity =
            ActivityCollector.lastActivity ?:
            return
        XPopup.Builder(activity).asCustom(
            PayPopup(
                s,
                context
            )
        ).show()
    }

    /**
     * @param giftType 1 礼物，2 背包
     */
    private fun switchViewPager(giftType: Int) {
        // Switching tabs highlights the chosen tab text and shows only the matching grid.
        giftPager = giftType
        if (giftType == 1) {
            tvGift.setTextColor(DensityUtils.getColor(R.color.text_blue))
            tvKnapsack.setTextColor(DensityUtils.getColor(R.color.translucent_black_45))
        } else {
            tvGift.setTextColor(DensityUtils.getColor(R.color.translucent_black_45))
            tvKnapsack.setTextColor(DensityUtils.getColor(R.color.text_blue))
        }
        mRecycleKnapsack.visibility = if (giftType == 1) View.GONE else View.VISIBLE
        mRecycleGift.visibility = if (giftType == 1) View.VISIBLE else View.GONE
        tvGifNum.text = "更多"
        // The selection is cleared because an index from one list is meaningless in the other.
        curPosition = -1
        selectBtn(1)
    }

    // 居中弹出提示对话框
    fun getDoubledata() {
        // Builds and shows a centred 288×341 dp dialog from gift_dialog_two; tapping its R.id.view
        // layout closes it.
        val context1: Context? = context
        val dialog = context1?.let { Dialog(it, R.style.MyDialog) }
        val view = LayoutInflater.from(context).inflate(R.layout.gift_dialog_two, null)
        dialog!!.setContentView(view)
        val relative1 = view.findViewById<LinearLayout>(R.id.view)
        relative1.setOnClickListener { dialog.dismiss() }
        // Releases the latch set by sendResponseObserver, so the next event can show the dialog
        // again.
        dialog.setOnDismissListener { block = 0 }
        // The translucent status and navigation flags exist from API 19, so older versions get a
        // plain fullscreen window instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            // 透明状态栏+透明导航栏
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        dialog.setCancelable(true)
        val window = dialog.window
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = DensityUtils.dp2px(context, 288f)
            lp.height = DensityUtils.dp2px(context, 341f)
            it.attributes = lp
            it.setWindowAnimations(R.style.popwin_anim_style)
        }
        dialog.show()
    }

    /**
     * Caps the sheet at 410 dp; taller content has to scroll inside the grids.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 410f)
    }

    /**
     * Called when a send fails for lack of funds. A blank message is not toasted, and the user is
     * sent to top up the same way the recharge button does.
     */
    override fun onBalanceNotEnough(message: String) {
        if (message.isNotBlank()) {
            toast(message)
        }
        if (styleType == 1) {
            showPayPopup("2")
        } else {
            routerService.routeToPath(context, "ui/charge/main")
        }
    }

    /** 切换礼物/背包、选择数量、发送礼物 */
    override fun onClick(v: View?) {
        // The send branch below repeats the checks in both grid adapters' onSendClick; the three
        // copies have to be changed together.
        when (v?.id) {
            R.id.tv_gift -> {
                switchViewPager(1)
            }

            R.id.tv_knapsack -> {
                switchViewPager(2)
            }

            R.id.tv_one -> {
                selectBtn(1)
                // The preset buttons' label text is parsed as the count, so those labels must stay
                // plain integers.
                assignment(tvOne.text.toString().toInt())
            }

            R.id.tv_five -> {
                selectBtn(2)
                assignment(tvFive.text.toString().toInt())
            }

            R.id.tv_ten -> {
                selectBtn(3)
                assignment(tvTen.text.toString().toInt())
            }

            R.id.tv_sixty_six -> {
                selectBtn(4)
                assignment(tvSixtySix.text.toString().toInt())
            }

            R.id.tv_gif_num -> {
                showGiftCountPopup()
            }

            R.id.bt_send -> {
                // Sends closer than 1000 ms apart are dropped, so one tap cannot send twice.
                if (ClickGuard.isFastClick(1000)) {
                    return
                }
                if (curPosition < 0) {
                    ToastUtils.showLong("请选择礼物")
                    return
                }
                // Only backpack gifts have a stock check: with total 3 and giftTotal 5 the send is
                // refused with "数量不足" (not enough).
                if (giftPager == 2 && knapsackGifts[curPosition].total < giftTotal) {
                    ToastUtils.showLong("数量不足")
                    return
                }
                val gift = if (giftPager == 1) {
                    gifts[curPosition]
                } else {
                    knapsackGifts[curPosition]
                }
                // The type string tells the presenter whether to charge for the gift or to use
                // backpack stock.
                val type = if (giftPager == 1) "normal" else "backpack"
                giftPresenter.sendGift(gift, recipientId, giftTotal, type)
            }
        }
    }


    /**
     * Order matters: injection, then presenter attach, then initView, which reads the wallet and
     * binds the views that selectBtn touches.
     */
    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this, context)
        giftPresenter.onCreate(this)
        initView()
        // The three requests start 150 ms later on the main thread; their results arrive through
        // the on*Changed callbacks.
        Handler(Looper.getMainLooper()).postDelayed({
            giftPresenter.refreshClient()
            giftPresenter.requestGift(true)
            giftPresenter.requestKnapsack()
        }, 150)
        selectBtn(1)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_popup
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed before detaching the presenter so no late event can open the dialog on a
        // destroyed popup.
        LiveEventBus.get("key_gift_send_response_tan", String::class.java).removeObserver(sendResponseObserver)
        giftPresenter.onDestroy(this)
    }

    override fun onGiftCountListChanged(giftCounts: List<String>) {
        // Appends without clearing, so each call adds its entries after those already in the list.
        this.giftCounts.addAll(giftCounts)
    }

    /**
     * Replaces the catalogue and attaches a new four-column grid whose positions match gifts,
     * because both hold the same order.
     */
    override fun onGiftListChanged(gifts: List<GiftEntity>) {
        this.gifts.clear()
        this.gifts.addAll(gifts)
        // gifids is reset to 0 on each entity; gifts holds the same objects, so the entries in
        // this.gifts change too.
        for (i in gifts.indices) {
            gifts[i].gifids = 0
        }
        mRecycleGift.layoutManager = GridLayoutManager(context, 4)
        val giftAdapter = GiftGridAdapter(context, gifts, 1)
        mRecycleGift.adapter = giftAdapter
        giftAdapter.itemClickListener = object : GiftGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, isSelected: Boolean) {
                curPosition = position
                // The count and button resets run once for each adapter in giftAdapters. When that
                // list is empty, a click only sets curPosition and this grid's highlight.
                giftAdapters.forEach {
                    it.setSelectIndex(-1)
                    giftTotal = 1
                    selectBtn(1)
                    tvGifNum.text = "更多"
                }
                giftAdapter.setSelectIndex(position)
            }

            // Same checks and send as the bt_send branch of onClick, started from a send control
            // inside the grid.
            override fun onSendClick(position: Int, isSelected: Boolean) {
                if (ClickGuard.isFastClick(1000)) {
                    return
                }
                if (curPosition < 0) {
                    ToastUtils.showLong("请选择礼物")
                    return
                }
                if (giftPager == 2 && knapsackGifts[curPosition].total < giftTotal) {
                    ToastUtils.showLong("数量不足")
                    return
                }
                val gift = if (giftPager == 1) {
                    gifts[curPosition]
                } else {
                    knapsackGifts[curPosition]
                }
                val type = if (giftPager == 1) "normal" else "backpack"
                giftPresenter.sendGift(gift, recipientId, giftTotal, type)
            }
        }


    }


    /**
     * A failed send changes nothing here. A successful one records the sent count in the gift's
     * total and shows it in a GiftDisplayPopup.
     */
    override fun onGiftSendResponse(success: Boolean) {
        if (success) {
            if (giftPager == 1) {
                if (curPosition >= 0 && curPosition < gifts.size) {
                    gifts[curPosition].total = giftTotal
                    XPopup.Builder(context).asCustom(
                        GiftDisplayPopup(
                            context, gifts[curPosition]
                        ) {}
                    ).show()
                }
            } else {
                if (curPosition >= 0 && curPosition < knapsackGifts.size) {
                    knapsackGifts[curPosition].total = giftTotal
                    XPopup.Builder(context).asCustom(
                        GiftDisplayPopup(
                            context, knapsackGifts[curPosition]
                        ) {}
                    ).show()
                }
                // After a backpack send the selection and count are reset, and the list and
                // adapter are dropped so the stale stock cannot be picked; requestKnapsack then
                // reloads the counts.
                knapsackGiftAdapters.forEach {
                    it.setSelectIndex(-1)
                    selectBtn(1)
                    tvGifNum.text = "更多"
                    giftTotal = 1
                }
                curPosition = -1
                knapsackGifts.clear()
                mRecycleKnapsack.adapter = null
                giftPresenter.requestKnapsack()
            }
        }
    }

    /**
     * Shows the wallet with two decimals; a negative balance is shown as its absolute value after
     * "已欠费" (in arrears). For example, 12.5 shows as "12.50".
     */
    override fun onInfoUpdated() {
        val n = giftPresenter.getWallet()
        val mBalance = if (n >= 0) {
            String.format("%.2f", n)
        } else {
            "已欠费" + String.format("%.2f", -n)
        }
        tvWallet.text = mBalance
    }

    /**
     * Replaces the backpack list, clears the backpack adapter list and attaches a new four-column
     * grid for it.
     */
    override fun onKnapsackListChanged(gifts: List<GiftEntity>) {
        knapsackGifts.clear()
        knapsackGifts.addAll(gifts)
        knapsackGiftAdapters.clear()
        // An empty backpack hides its grid, but switchViewPager(2) makes the grid visible again
        // when the tab is chosen.
        if (gifts.isEmpty()) {
            mRecycleKnapsack.visibility = View.GONE
        }
        mRecycleKnapsack.layoutManager = GridLayoutManager(context, 4)
        val giftAdapter = GiftGridAdapter(context, gifts, 1)
        mRecycleKnapsack.adapter = giftAdapter
        giftAdapter.itemClickListener = object : GiftGridAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, isSelected: Boolean) {
                curPosition = position
                // This loop runs over giftAdapters, not knapsackGiftAdapters, with the same
                // per-adapter resets as in the catalogue grid.
                giftAdapters.forEach {
                    it.setSelectIndex(-1)
                    giftTotal = 1
                    selectBtn(1)
                    tvGifNum.text = "更多"
                }
                giftAdapter.setSelectIndex(position)
            }

            // Third copy of the send checks; giftPager decides the list, so this listener sends
            // from the catalogue if the gift tab is active.
            override fun onSendClick(position: Int, isSelected: Boolean) {
                if (ClickGuard.isFastClick(1000)) {
                    return
                }
                if (curPosition < 0) {
                    ToastUtils.showLong("请选择礼物")
                    return
                }
                if (giftPager == 2 && knapsackGifts[curPosition].total < giftTotal) {
                    ToastUtils.showLong("数量不足")
                    return
                }
                val type = if (giftPager == 1) "normal" else "backpack"
                giftPresenter.sendGift(
                    if (giftPager == 1) {
                        gifts[curPosition]
                    } else {
                        knapsackGifts[curPosition]
                    }, recipientId, giftTotal, type
                )
            }

        }
    }

    /**
     * IGiftPopup's message output, shown as a long toast.
     */
    override fun toast(message: String) {
        ToastUtils.showLong(message)
    }
}
