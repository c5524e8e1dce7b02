// Stand-in for RongCloud's io.rong.imlib.model.MessageContent (RongCloud SDK, which no registry serves): the base of
// every message type; the in-memory IM sends a message as encode() bytes and rebuilds it with the byte[] constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;
    private String extra;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
