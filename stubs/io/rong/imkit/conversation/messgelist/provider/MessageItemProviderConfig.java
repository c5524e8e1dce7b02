// Stand-in for RongCloud's io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig (RongCloud SDK,
// which no registry serves): how the frame around a message is drawn.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showCheckBox = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showSummaryWithName = true;
}
