// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider (RongCloud SDK,
// which no registry serves): draws an image message with Glide.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(parent.getContext(), iv);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage t, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Uri uri = t.getRemoteUri() != null ? t.getRemoteUri() : t.getLocalUri();
        if (uri != null) Glide.with(holder.getContext()).load(uri).into((ImageView) holder.itemView);
    }

    /**
     * Returns false and opens nothing, unlike RongCloud's provider, which opens an image preview
     * when the picture is tapped.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage content) {
        return new SpannableString("[图片]");
    }
}
