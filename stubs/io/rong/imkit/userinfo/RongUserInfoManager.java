// Stand-in for RongCloud's io.rong.imkit.userinfo.RongUserInfoManager (RongCloud SDK, which no registry serves): the
// in-memory cache of users' names and portraits that the conversation screens draw, with its observers.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        // Only the in-memory cache is read, so an id never put there gives null. The SDK's manager
        // also asks the app's user info provider for a user it doesn't have.
        return userId == null ? null : users.get(userId);
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        for (UserDataObserver o : observers) o.onUserUpdate(info);
    }

    public void addUserDataObserver(UserDataObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }
}
