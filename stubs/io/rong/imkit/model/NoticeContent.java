// Stand-in for RongCloud's io.rong.imkit.model.NoticeContent (RongCloud SDK, which no registry serves): the connection
// notice the conversation list shows.
package io.rong.imkit.model;

public class NoticeContent {
    private String content;
    private boolean showNotice;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isShowNotice() { return showNotice; }
    public void setShowNotice(boolean showNotice) { this.showNotice = showNotice; }
}
