/*
 * Thin wrapper around one UpdateDialog built in the constructor. check shows the dialog, show and
 * dismiss call showAccredit and hideAccredit on it, and shouldShow forwards the decision to
 * UpdateDialog.shouldShowUpdate.
 */
package com.pridedex.base.utils;

import android.content.Context;

/**
 * 版本更新：check() 弹出更新对话框（强制更新时不可取消），show()/dismiss() 显示/隐藏其中的安装授权提示。
 */
public class AppVersionUtils {
    private final UpdateDialog updateDialog;

    public AppVersionUtils(Context context, String link, String downloadPageUrl, String remark, String version,
                           boolean forcedToUpdate, String downloadDir) {
        // A null or empty link makes the download page URL serve as the download address as well.
        String url = link == null || link.isEmpty() ? downloadPageUrl : link;
        updateDialog = new UpdateDialog(context, url, downloadPageUrl, remark, version, forcedToUpdate, downloadDir);
    }

    /** 强制更新总是提示，否则同一版本每天最多提示两次 */
    public static boolean shouldShow(String version, boolean forcedToUpdate) {
        return UpdateDialog.shouldShowUpdate(version, forcedToUpdate);
    }

    public void check() {
        updateDialog.show();
    }

    public void show() {
        updateDialog.showAccredit();
    }

    public void dismiss() {
        updateDialog.hideAccredit();
    }
}
