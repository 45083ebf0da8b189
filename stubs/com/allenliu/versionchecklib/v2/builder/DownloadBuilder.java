/*
 * Stand-in for CheckVersionLib's DownloadBuilder (not served): executeMission shows the update
 * prompt; confirming downloads the url with OkHttp, off the main thread, into the app's external
 * files dir (or its files dir). A failure shows a dialog when asked for, else a toast. The downloaded
 * package is not installed: that is the device's installer.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private boolean forceRedownload;
    private boolean showDownloadFailDialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Download again even when the file is already there. */
    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        showDownloadFailDialog = show;
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(context))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void download(Context context) {
        HttpUrl url = uiData.downloadUrl == null ? null : HttpUrl.parse(uiData.downloadUrl);
        if (url == null) {
            fail(context, "bad url: " + uiData.downloadUrl);
            return;
        }
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        String name = url.pathSegments().get(url.pathSize() - 1);
        File file = new File(dir, name.isEmpty() ? "update.apk" : name);
        if (file.exists() && !forceRedownload) {
            done(context, file);
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(context, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    file.delete();
                    fail(context, e.toString());
                    return;
                }
                done(context, file);
            }
        });
    }

    private void done(Context context, File file) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_LONG).show());
    }

    private void fail(Context context, String reason) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showDownloadFailDialog) {
                new AlertDialog.Builder(context)
                        .setTitle(uiData.title)
                        .setMessage(reason)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                Toast.makeText(context, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
