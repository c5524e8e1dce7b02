// Stand-in for RongCloud's io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel (RongCloud SDK, which no
// registry serves): the connected user's conversations from the in-memory IM as LiveData, refreshed when messages
// arrive or users' names change, and the connection notice.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationListViewModel extends AndroidViewModel implements RongUserInfoManager.UserDataObserver {
    protected List<BaseUiConversation> mUiConversationList = new CopyOnWriteArrayList<>();
    protected Application mApplication;
    private final MutableLiveData<List<BaseUiConversation>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<NoticeContent> noticeContentLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event.RefreshEvent> refreshEventLiveData = new MutableLiveData<>();

    private final RongIMClient.OnStoreChangedListener storeListener = (type, targetId) -> getConversationList(false, false, 0);
    private final RongIMClient.ConnectionStatusListener statusListener = this::onConnectionStatus;

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        RongIMClient.addOnStoreChangedListener(storeListener);
        RongIMClient.addConnectionStatusListener(statusListener);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
        onConnectionStatus(RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    public MutableLiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationListLiveData; }
    public MutableLiveData<NoticeContent> getNoticeContentLiveData() { return noticeContentLiveData; }
    public MutableLiveData<Event.RefreshEvent> getRefreshEventLiveData() { return refreshEventLiveData; }

    /** Reads the conversation list again; a manual refresh or load-more is answered with its finish event. */
    public void getConversationList(boolean loadMore, boolean isEventManual, long delayTime) {
        // In this stub delayTime and loadMore change nothing: the whole list is read at once. The
        // SDK's view model instead waits delayTime before querying, and on load-more it pages in
        // older conversations.
        Map<Conversation, BaseUiConversation> old = new HashMap<>();
        for (BaseUiConversation ui : mUiConversationList) old.put(ui.mCore, ui);
        List<BaseUiConversation> fresh = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            BaseUiConversation ui = old.get(c);
            if (ui == null) ui = new BaseUiConversation(mApplication, c);
            else ui.onConversationUpdate(c);
            fresh.add(ui);
        }
        mUiConversationList.clear();
        mUiConversationList.addAll(fresh);
        conversationListLiveData.postValue(new ArrayList<>(fresh));
        if (isEventManual) {
            refreshEventLiveData.postValue(new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
        }
    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {
        boolean changed = false;
        for (BaseUiConversation ui : mUiConversationList) changed |= ui.onUserInfoUpdate(userInfo);
        if (changed) conversationListLiveData.postValue(new ArrayList<>(mUiConversationList));
    }

    private void onConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        NoticeContent notice = new NoticeContent();
        switch (status) {
            case CONNECTED:
                notice.setShowNotice(false);
                break;
            case CONNECTING:
                notice.setShowNotice(true);
                notice.setContent("连接中...");
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                notice.setShowNotice(true);
                notice.setContent("你的帐号在其他设备登录");
                break;
            default:
                notice.setShowNotice(true);
                notice.setContent("连接已断开");
                break;
        }
        noticeContentLiveData.postValue(notice);
    }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnStoreChangedListener(storeListener);
        RongIMClient.removeConnectionStatusListener(statusListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
        super.onCleared();
    }
}
