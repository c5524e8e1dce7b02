// Stand-in for RongCloud's io.rong.imkit.conversation.extension.RongExtension (RongCloud SDK, which no registry
// serves): the conversation screen's input bar: a text box that sends TextMessages, the quick replies the app
// configured, the row of plugins from RongExtensionManager's config, and the voice mode ("按住 说话": held, the
// microphone records into a file; let go after a second or more, the clip is sent as an HQVoiceMessage).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private EditText input;
    private LinearLayout pluginRow;
    private List<IPluginModule> plugins;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the bar in code; unlike RongCloud's input bar there is no emoji board, and the
     * plugins sit in one unpaged row.
     */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        removeAllViews();
        Context c = getContext();
        LinearLayout bar = new LinearLayout(c);
        bar.setOrientation(HORIZONTAL);
        input = new EditText(c);
        input.setHint("输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        final IQuickReplyProvider quick = RongConfigCenter.featureConfig().getQuickReplyProvider();
        if (quick != null) {
            Button phrases = new Button(c);
            phrases.setText("快捷回复");
            phrases.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(c, v);
                List<String> list = quick.getPhraseList(conversationType);
                if (list != null) for (String s : list) menu.getMenu().add(s);
                menu.setOnMenuItemClickListener(item -> {
                    sendText(item.getTitle().toString());
                    return true;
                });
                menu.show();
            });
            bar.addView(phrases);
        }
        Button voice = new Button(c);
        voice.setText("语音");
        Button talk = new Button(c);
        talk.setText("按住 说话");
        talk.setVisibility(GONE);
        talk.setOnTouchListener(this::onTalk);
        voice.setOnClickListener(v -> {
            boolean toVoice = talk.getVisibility() != VISIBLE;
            talk.setVisibility(toVoice ? VISIBLE : GONE);
            input.setVisibility(toVoice ? GONE : VISIBLE);
            voice.setText(toVoice ? "键盘" : "语音");
        });
        bar.addView(voice, 0);
        bar.addView(talk, 2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button more = new Button(c);
        more.setText("+");
        more.setOnClickListener(v -> pluginRow.setVisibility(pluginRow.getVisibility() == VISIBLE ? GONE : VISIBLE));
        bar.addView(more);
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            sendText(text);
            input.setText("");
        });
        bar.addView(send);
        addView(bar);
        pluginRow = new LinearLayout(c);
        pluginRow.setOrientation(HORIZONTAL);
        pluginRow.setVisibility(GONE);
        plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (int i = 0; plugins != null && i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            TextView item = new TextView(c);
            item.setText(plugin.obtainTitle(c));
            item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(c), null, null);
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> plugin.onClick(this.fragment, this, index));
            pluginRow.addView(item);
        }
        addView(pluginRow);
    }

    private android.media.MediaRecorder recorder;
    private java.io.File clip;
    private long recordStart;

    private boolean onTalk(View v, android.view.MotionEvent e) {
        if (e.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            try {
                clip = new java.io.File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
                recorder = new android.media.MediaRecorder();
                recorder.setAudioSource(android.media.MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(android.media.MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(clip.getPath());
                recorder.prepare();
                recorder.start();
                recordStart = android.os.SystemClock.uptimeMillis();
            } catch (Exception failed) {
                recorder = null;
            }
        } else if ((e.getAction() == android.view.MotionEvent.ACTION_UP || e.getAction() == android.view.MotionEvent.ACTION_CANCEL)
                && recorder != null) {
            // Unlike RongCloud's voice input, there is no maximum recording length and no slide-up
            // to cancel; only a system ACTION_CANCEL drops the clip.
            int seconds = (int) ((android.os.SystemClock.uptimeMillis() - recordStart) / 1000);
            try {
                recorder.stop();
            } catch (RuntimeException nothingRecorded) {
                seconds = 0;
            }
            recorder.release();
            recorder = null;
            if (seconds < 1 || e.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                clip.delete();
                android.widget.Toast.makeText(getContext(), "录音时间太短", android.widget.Toast.LENGTH_SHORT).show();
            } else {
                IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType,
                        io.rong.message.HQVoiceMessage.obtain(android.net.Uri.fromFile(clip), seconds)), null, null, null);
            }
        }
        return true;
    }

    private void sendText(String text) {
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    public String getTargetId() { return targetId; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public EditText getInputEditText() { return input; }

    /** Starts an activity for a plugin; the result comes back to it through onActivityPluginResult. */
    @SuppressWarnings("deprecation")
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int index = plugins == null ? -1 : plugins.indexOf(plugin);
        if (index < 0 || fragment == null) return;
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (plugins != null && index >= 0 && index < plugins.size()) {
            plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
