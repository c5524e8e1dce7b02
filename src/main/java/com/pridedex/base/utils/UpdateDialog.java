/*
 * Shows an app-update prompt on the most recent activity. Depending on the URL, it either opens
 * the link in a viewer or downloads the APK with OkHttp into downloadDir, showing progress, and
 * then starts the package installer. OkHttp callbacks run off the main thread, so each view change
 * they cause is posted through runOnUiThread on the activity that show() stores; show() must
 * therefore run before any handler or download(). Per-version dismissal counts are kept in
 * SharedPreferences as a version#date#count string, and shouldShowUpdate reads that string to
 * limit non-forced prompts to two a day.
 */
package com.pridedex.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPStaticUtils;
import com.pridedex.base.R;
import com.pridedex.base.mvp.ActivityCollector;

import permission.PermissionHelper;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.log4j.Logger;

public class UpdateDialog {

    public Dialog dialog;
    public LinearLayout progressLayout;
    public LinearLayout buttonLayout;
    public TextView updateButton;
    public TextView notUpdateButton;
    public TextView progressText;
    public ProgressBar progressBar;
    public TextView notRemindButton;

    public LinearLayout accreditLayout;
    public TextView accreditText;

    public LinearLayout downLayout;
    public TextView downText;

    public LinearLayout customerServiceLayout;
    public TextView customerServiceText;

    public String url;
    public String description;
    public String version;
    public Context context;

    public boolean forceUpdate;
    public TextView titleText;
    public String downloadDir;
    public Logger logger = Logger.getLogger(UpdateDialog.class);
    /**
     * Marks that the single automatic retry has been used: the first onFailure sets it and calls
     * download() again, and a later failure shows the fallback download layout instead.
     */
    public boolean downloading = false;

    /**
     * Only stores values; the view fields stay null until show() inflates the layout.
     */
    public UpdateDialog(Context context, String url, String appName, String description, String newVersion, boolean forceUpdate, String downloadDir) {
        this.url = url;
        this.description = description;
        this.version = newVersion;
        this.forceUpdate = forceUpdate;
        this.downloadDir = downloadDir;
    }

    /**
     * A non-forced prompt is shown while fewer than two dismissals are recorded today for this
     * version; e.g. a stored "2.1#<today>#2" gives times 2, so this returns false.
     */
    public static boolean shouldShowUpdate(String version, boolean isForce) {
        if (isForce) {
            return true;
        }
        int times = getTimesToday(version);
        return times < 2;
    }

    public void show() {

        // Binds to the last activity ActivityCollector holds rather than a constructor argument;
        // if there is none, nothing is shown and this.context stays null.
        Context context = ActivityCollector.INSTANCE.getLastActivity();
        if (context == null) {
            return;
        }
        this.context = context;
        dialog = new Dialog(context, R.style.Teldialog);
        dialog.setContentView(R.layout.dialog_update_version);
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside never closes the dialog, and a forced update also ignores the back key.
        dialog.setCancelable(!forceUpdate);
        dialog.show();

        progressLayout = dialog.findViewById(R.id.ll_pb);
        buttonLayout = dialog.findViewById(R.id.rl_btn);
        titleText = dialog.findViewById(R.id.tv_title);
        updateButton = dialog.findViewById(R.id.tv_update);
        notUpdateButton = dialog.findViewById(R.id.tv_not_update);
        progressText = dialog.findViewById(R.id.tv_progress);
        progressBar = dialog.findViewById(R.id.progress_bar);
        notRemindButton = dialog.findViewById(R.id.tv_not_remind);

        accreditLayout = dialog.findViewById(R.id.ll_accredit);
        accreditText = dialog.findViewById(R.id.tv_accredit);

        downLayout = dialog.findViewById(R.id.ll_down);
        downText = dialog.findViewById(R.id.tv_down);
        customerServiceLayout = dialog.findViewById(R.id.ll_customer_service);
        customerServiceText = dialog.findViewById(R.id.tv_customer_service);


        // notUpdateButton is hidden in both branches, so a forced update offers only the update
        // action and the customer-service link, while a normal one adds the no-remind action.
        if (forceUpdate) {
            notRemindButton.setVisibility(View.GONE);
            notUpdateButton.setVisibility(View.GONE);
            customerServiceLayout.setVisibility(View.VISIBLE);
            titleText.setText("你当前版本太旧，请升级后使用");
        } else {
            notUpdateButton.setVisibility(View.GONE);
            notRemindButton.setVisibility(View.VISIBLE);
            customerServiceLayout.setVisibility(View.GONE);
            titleText.setText("发现新版本");
        }



        TextView contentText = dialog.findViewById(R.id.tv_version);
        contentText.setText("v" + version);

        TextView descriptionText = dialog.findViewById(R.id.tv_des);
        descriptionText.setText(description);

        notUpdateButton.setOnClickListener(this::onNotUpdateClick);
        updateButton.setOnClickListener(this::onUpdateClick);
        notRemindButton.setOnClickListener(this::onNotRemindClick);
        accreditText.setOnClickListener(this::onAccreditClick);
        downText.setOnClickListener(this::onDownloadClick);
        customerServiceText.setOnClickListener(UpdateDialog::onCustomerServiceClick);
    }

    private void onNotUpdateClick(View view) {
        recordUpdateTimes(version);
        dialog.dismiss();
    }

    private void onUpdateClick(View view) {
        SPStaticUtils.put("app_version", "1.0.0");
        // Only URLs ending in "apk" are downloaded in-app, with the buttons swapped for the
        // progress bar; any other URL is handed to an external viewer.
        if (url.endsWith("apk")) {
            buttonLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            download();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    private void onNotRemindClick(View view) {
        // 记录不再提醒的版本
        SPStaticUtils.put("update_version_not_remind", version);
        dialog.dismiss();
    }

    private void onAccreditClick(View view) {
        PermissionHelper.requestPermissions(context);
    }

    private void onDownloadClick(View view) {
        if (url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    public static void onCustomerServiceClick(View view) {
        // Posts true on the "customer_service" LiveEventBus channel for whichever observer listens
        // there; it uses no instance state, hence static.
        LiveEventBus.get("customer_service").post(true);
    }

    public final void download() {
        // Non-http URLs do nothing; http URLs without "apk" open externally instead of
        // downloading.
        if (url.startsWith("http")) {
            if (!url.contains("apk")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                context.startActivity(intent);
                return;
            }
            OkHttpClient client = new OkHttpClient.Builder().build();
            // 创建Request
            Request request = new Request.Builder().url(url).get().build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    logger.error("apk下载失败：" + e.getMessage());

                    // The first transport failure retries once with a fresh request; the retry's
                    // own failure then reaches the else branch.
                    if (downloading == false) {
                        downloading = true;
                        UpdateDialog.this.download();
                    } else {
                        // 说明是第二次下载失败
                        ((Activity) context).runOnUiThread(() -> {
                            showDownLayout();
                        });
                    }

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status is not retried: the response is closed to release the
                    // connection and the manual download layout is shown.
                    if (!response.isSuccessful()) {
                        logger.error("apk下载失败：" + response.code());
                        response.close();
                        ((Activity) context).runOnUiThread(() -> {
                            showDownLayout();
                        });
                        return;
                    }
                    ResponseBody body = response.body();
                    InputStream is = body.byteStream();
                    // Writes to the fixed name laixin.apk under downloadDir, the same path
                    // onDownloadComplete installs from; contentLength serves as the total for
                    // progress.
                    saveApkStream(is, downloadDir + "/laixin.apk", body.contentLength());
                }
            });
        }
    }

    public final void saveApkStream(InputStream is, String path, long used) {
        try {
            File file = new File(path);
            FileOutputStream fos = new FileOutputStream(file);
            // Reads in 10 KB chunks and posts one progress update per chunk.
            byte[] b = new byte[1024 * 10];
            int len;
            long now = 0;
            while ((len = is.read(b)) != -1) {
                fos.write(b, 0, len);
                now += len;
                // A per-iteration copy, because the lambda may capture only an effectively final
                // value while now keeps changing.
                long current = now;
                ((Activity) context).runOnUiThread(() -> {
                    updateProgress(used, current);
                });
            }
            is.close();
            fos.close();
            ((Activity) context).runOnUiThread(this::onDownloadComplete);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while writing the file shows the fallback download layout; unlike
            // transport failures, there is no retry.
            logger.error("apk下载失败2：" + ex.getMessage());
            ((Activity) context).runOnUiThread(() -> {
                showDownLayout();
            });
        }
    }

    private void showDownLayout() {
        downLayout.setVisibility(View.VISIBLE);
    }

    public void showAccredit() {
        // These views exist only after show(), so calls made earlier are ignored instead of
        // dereferencing null.
        if (accreditLayout != null && updateButton != null) {
            accreditLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideAccredit() {
        if (accreditLayout != null && updateButton != null) {
            accreditLayout.setVisibility(View.GONE);
        }
    }

    private void updateProgress(long all, long now) {
        // Example: all 2,000,000 and now 500,000 set the bar to 500,000 of 2,000,000, and
        // 500,000*100/2,000,000 gives the text "25%".
        progressBar.setMax((int) all);
        progressBar.setProgress((int) now);
        int bai = (int) (now * 100 / all);
        progressText.setText(bai + "%");
    }

    private void onDownloadComplete() {
        // Closes the dialog if it is still open, then starts installing the file that
        // saveApkStream wrote.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        installApk(new File(downloadDir + "/laixin.apk"));
    }

    public final void installApk(File file) {
        try {
            // From API 24 the APK is shared as a content Uri through FileProvider with a temporary
            // read grant; older versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri fileUri = FileProvider.getUriForFile(context, "com.mibera.shanqing.fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.setDataAndType(fileUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获得每天更新软件的次数
     */
    public static int getTimesToday(String updateVersion) {
        // This key is shared with recordUpdateTimes, which writes the value parsed here.
        String key = "update_version_one_day_times";

        String values = SPStaticUtils.getString(key);

        //如果没有这个值说明今天没有匹配的
        if (TextUtils.isEmpty(values)) {
            return 0;
        }

        //格式：版本#日期#次数
        String[] arr = values.split("#");

        // Any value that does not split into exactly three parts counts as no dismissals.
        if (arr == null || arr.length != 3) {
            return 0;
        }

        //不是当前的版本，就重新计数
        if (!arr[0].equals(updateVersion)) {
            return 0;
        }

        //如果那一天不是今天
        String today = SimpleDateFormat.getDateInstance().format(new Date());

        // The date uses the default locale's date format, so the count resets to 0 on the next day
        // or after a format change.
        if (!arr[1].equals(today)) {
            return 0;
        }

        //正常的值
        int times = 0;
        try {
            // A count that is not a number is treated as 0.
            times = Integer.parseInt(arr[2]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return times;
    }

    /**
     * 记录更新的次数
     */
    public static void recordUpdateTimes(String updateVersion) {
        //记录每天的更新次数
        String key = "update_version_one_day_times";

        int times = getTimesToday(updateVersion);

        // Example: with one dismissal already stored for today, this writes version#today#2; a
        // different version or day restarts the count at 1.
        String v = updateVersion + "#" + SimpleDateFormat.getDateInstance().format(new Date()) + "#" + (times + 1);

        SPStaticUtils.put(key, v);
    }
}
