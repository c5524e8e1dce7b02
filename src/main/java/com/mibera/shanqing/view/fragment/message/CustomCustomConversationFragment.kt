/*
 * Wraps the IM kit's conversation screen, with a horizontal album strip above it and a
 * common-phrases button below it. onCreate injects the services, reads the target id and attaches
 * the presenter. onViewCreated then asks the presenter for the target's profile, album, tips and
 * harassment setting. The answers come back through the callbacks: the profile is stored in
 * client, which the call actions need; the album fills the strip; several other callbacks just
 * refresh the message list. Video and voice calls, gifts and cost checks all run through the
 * presenter.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.AlbumAdapter
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.ChatGiftEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.presenter.IConverFragmentPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IConversationFragment
import io.rong.imkit.conversation.ConversationFragment
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 会话: RongCloud's conversation with the target's album above it; gifts, calls and costs go through the presenter.
 */
open class CustomCustomConversationFragment : ConversationFragment(), IConversationFragment {

    companion object {
        private val logger: Logger = Logger.getLogger(CustomCustomConversationFragment::class.java)
    }

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var presenter: IConverFragmentPresenter

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Read from the targetId argument in onCreate, and empty when missing. An empty id skips all
     * loading in onViewCreated.
     */
    var targetId: String = ""

    /**
     * Set only by a successful onClientResponse; until then the call actions do nothing.
     */
    var client: ClientEntity? = null
        private set

    /**
     * Each list is filled from its closure on first use and copied into a new mutable list. The
     * callbacks below then replace its contents in place.
     */
    private val albumBean: MutableList<CoverEntity> by lazy { CustomCustomConversationFragmentAlbumBeanClosure2.invoke().toMutableList() }
    private val advertListInfoList: MutableList<AdsEntity> by lazy { CustomCustomConversationFragmentAdvertListInfoListClosure2.invoke().toMutableList() }
    private val giftListNumber: MutableList<String> by lazy { CustomCustomConversationFragmentGiftListNumberClosure2.invoke().toMutableList() }

    private val albumAdapter: AlbumAdapter by lazy {
        AlbumAdapter(requireContext(), 1, albumBean).apply {
            itemClickListener = CustomCustomConversationFragmentAlbumAdapterClosure2x1x1(this@CustomCustomConversationFragment)
        }
    }
    private var rvAlbum: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentUtils.inject(this, requireContext())
        targetId = arguments?.getString("targetId") ?: ""
        presenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view is required; a null one throws here.
        val conversation = super.onCreateView(inflater, container, savedInstanceState)!!
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val album = RecyclerView(inflater.context)
        album.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        album.adapter = albumAdapter
        // Hidden until onCoverUpdate receives a non-empty album.
        album.visibility = View.GONE
        rvAlbum = album
        root.addView(album, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 gives the conversation all the height left over after the album
        // strip and the phrases button.
        root.addView(conversation, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val phrases = TextView(inflater.context)
        phrases.text = "常用语"
        phrases.setOnClickListener { routerService.routeToPath(requireContext(), "ui/list/common_phrases", mapOf("targetId" to targetId)) }
        root.addView(phrases)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (targetId.isNotEmpty()) {
            presenter.getClient(targetId)
            presenter.getAlbum(targetId)
            presenter.getTips(targetId)
            presenter.harass(targetId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy(this)
    }

    override fun onTipsResponse(data: List<AdsEntity>) {
        advertListInfoList.clear()
        advertListInfoList.addAll(data)
    }

    override fun toast(s: String) {
        ToastUtils.showShort(s)
    }

    override fun onBalanceNotEnough(errMsg: String) {
        ToastUtils.showShort(errMsg)
    }

    override fun onGiftListNumber(list: List<String>) {
        giftListNumber.clear()
        giftListNumber.addAll(list)
    }

    override fun onGiftSendResponse(sendGift: Boolean, gameStatus: Int, entity: ChatGiftEntity) {
        // Messages are reloaded only when the gift went out.
        if (sendGift) refreshMessages()
    }

    override fun onVideoCall() {
        val target = client ?: return
        // Both checks must pass, and the consumption check runs only after the certification check
        // succeeds.
        if (checkService.checkRealCertify() && checkService.checkConsumption(targetId, "videoCall")) presenter.videoContact(requireContext(), target)
    }

    override fun onVoiceCall() {
        val target = client ?: return
        if (checkService.checkRealCertify() && checkService.checkConsumption(targetId, "voiceCall")) presenter.audioContact(requireContext(), target)
    }

    override fun onGiftCall(entity: ChatGiftEntity) {
        presenter.sendGift(targetId, 1, entity)
    }

    override fun onHarass(harass: Boolean?) {
        // Null and false both show nothing.
        if (harass == true) ToastUtils.showShort("对方开启了防骚扰")
    }

    override fun onHistoryMessagesResponse() {
        refreshMessages()
    }

    override fun onCoverUpdate(list: List<CoverEntity>) {
        albumBean.clear()
        albumBean.addAll(list)
        albumAdapter.notifyDataSetChanged()
        // rvAlbum is null before the view is built; in that case only the data and the adapter are
        // updated.
        rvAlbum?.visibility = if (albumBean.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun notificationRefreshFragment() {
        refreshMessages()
    }

    override fun onPayPopupShown(tips: String) {
        logger.info("pay popup: $tips")
    }

    override fun onFreeVideoTips(show: Boolean) {
        if (show) ToastUtils.showShort("可免费视频通话")
    }

    override fun onClientResponse(b: Boolean, tips: String, client: ClientEntity?) {
        if (b && client != null) {
            this.client = client
            imService.updateUserInfo(client)
        } else if (tips.isNotEmpty()) {
            ToastUtils.showShort(tips)
        }
    }

    override fun onNextImActView() {
        refreshMessages()
    }

    override fun onCheckCost(b: Boolean, tips: String, entity: FemaleCostEntity?) {
        if (b) {
            // A passed cost check always leads to a video call, through the same client and check
            // gates as onVideoCall.
            onVideoCall()
        } else if (tips.isNotEmpty()) {
            ToastUtils.showShort(tips)
        }
    }

    override fun onNextImAct(act: String) {
        logger.info("next im act: $act")
    }
}
