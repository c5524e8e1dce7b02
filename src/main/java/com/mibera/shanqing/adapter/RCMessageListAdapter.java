/*
 * Message list adapter that overrides only the item count.
 */
package com.mibera.shanqing.adapter;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class RCMessageListAdapter extends MessageListAdapter {

    public RCMessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    @Override
    public int getItemCount() {
        // When isEmpty() is true, the count is the headers plus one extra row. Otherwise an empty
        // mDataList gives 0, which hides headers and footers, and a non-empty list counts headers,
        // footers and items together.
        if (isEmpty())
            return getHeadersCount() + 1;
        if (mDataList.size() == 0) {
            return 0;
        } else {
            return getHeadersCount() + getFootersCount() + mDataList.size();
        }
    }
}
