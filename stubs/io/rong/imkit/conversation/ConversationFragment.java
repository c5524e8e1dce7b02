// Stand-in for RongCloud's io.rong.imkit.conversation.ConversationFragment (RongCloud SDK, which no registry serves):
// the conversation screen: the messages of one conversation from the in-memory IM, drawn through their providers,
// kept current as messages are sent and received, above the input bar. Opening it clears the unread count.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected static final int DEFAULT_COUNT = 100;
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected RecyclerView mList;
    protected LinearLayoutManager mLinearLayoutManager;
    protected MessageListAdapter mAdapter;
    protected RongExtension mRongExtension;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    private final RongIMClient.OnStoreChangedListener storeListener = (type, targetId) -> {
        if (targetId == null || (targetId.equals(mTargetId) && type == mConversationType)) mHandler.post(this::refreshMessages);
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mLinearLayoutManager = new LinearLayoutManager(inflater.getContext());
        mLinearLayoutManager.setStackFromEnd(true);
        mList.setLayoutManager(mLinearLayoutManager);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String targetId = args != null ? args.getString(RouteUtils.TARGET_ID) : null;
        if (targetId == null && intent != null) targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = args != null ? args.getString(RouteUtils.CONVERSATION_TYPE) : null;
        if (type == null && intent != null) type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        initConversation(targetId, typeOf(type), args);
    }

    private static Conversation.ConversationType typeOf(String name) {
        if (name != null) for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(name)) return t;
        }
        return Conversation.ConversationType.PRIVATE;
    }

    public void initConversation(String targetId, Conversation.ConversationType type, Bundle bundle) {
        mTargetId = targetId;
        mConversationType = type;
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        mRongExtension.bindToConversation(this, type, targetId);
        RongIMClient.addOnStoreChangedListener(storeListener);
        refreshMessages();
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    /** Reloads the latest messages and marks them read. */
    protected void refreshMessages() {
        if (mTargetId == null || mAdapter == null) return;
        // Only the newest DEFAULT_COUNT messages are ever shown, with no pulling down to load
        // older ones as RongCloud's conversation screen allows.
        List<Message> latest = RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, DEFAULT_COUNT);
        List<UiMessage> list = new ArrayList<>();
        for (int i = latest.size() - 1; i >= 0; i--) list.add(new UiMessage(latest.get(i)));
        mAdapter.setDataCollection(list);
        if (!list.isEmpty()) mList.scrollToPosition(mAdapter.getItemCount() - 1);
        Conversation c = null;
        for (Conversation each : RongIMClient.getInstance().getConversationList(mConversationType)) {
            if (mTargetId.equals(each.getTargetId())) c = each;
        }
        if (c != null && c.getUnreadMessageCount() > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    /**
     * Does nothing here, whereas RongCloud's fragment acts on message clicks.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    /**
     * Always false here, whereas RongCloud's fragment answers a long press with a menu of message
     * actions.
     */
    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnStoreChangedListener(storeListener);
        super.onDestroyView();
    }
}
