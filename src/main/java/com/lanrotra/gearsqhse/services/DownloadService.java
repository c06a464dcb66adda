package com.lanrotra.gearsqhse.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.misc.DownloadStat;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Downloads one file by ID on the IntentService worker thread and saves it in the public Downloads
 * folder under the given name. Progress is reported in notification 0, and the file is then handed
 * to a viewer app.
 */
public class DownloadService extends IntentService {

    public static final String KEY_DOWNLOAD_FILE_NAME = "downloadFileName";
    public static final String KEY_DOWNLOAD_FILE_ID = "downloadFileID";
    private String downloadFileName;
    private int downloadFileID;

    private int totalFileSize;
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public DownloadService(){
        super("Download Service");
    }

    public DownloadService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //Get the file name and id from intent extras
        downloadFileName = intent.getStringExtra(KEY_DOWNLOAD_FILE_NAME);
        // -1 when the extra is absent; that value is sent to the API unchanged.
        downloadFileID = intent.getIntExtra(KEY_DOWNLOAD_FILE_ID, -1);

        //Create the notification manager and builder.
        //The notification will be used for showing download progress
        notificationManager = NotificationManagerCompat.from(this);
        notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_id));
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_file_download)
                .setContentTitle(downloadFileName)
                .setContentText(getString(R.string.label_downloading_file))
                .setAutoCancel(true);

        //Show notification for downloading
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Every notification here uses ID 0, so each notify replaces the previous one. Nothing
            // is posted without POST_NOTIFICATIONS.
            notificationManager.notify(0, notificationBuilder.build());
        }

        //Init the download process
        initDownload();
    }

    private void initDownload() {
        APIService apiService = ServiceGenerator.createService(APIService.class);
        Call<ResponseBody> downloadFileCall = apiService.downloadFile(downloadFileID);
        try {
            Toast.makeText(this, R.string.label_downloading_file_with_dots, Toast.LENGTH_SHORT).show();
            // A blocking call, which is acceptable because onHandleIntent already runs off the
            // main thread.
            Response<ResponseBody> response = downloadFileCall.execute();
            if(response.isSuccessful() && response.body() != null){
                //Save the downloaded file
                processDownloadedFile(response.body());
            } else{
                onDownloadFailed(response);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the progress notification with a failure message. setProgress(0,0,false) removes
     * the progress bar.
     */
    private void onDownloadFailed(Response<ResponseBody> response) {
        //Cancel download progress notification
        notificationManager.cancel(0);

        //Create the error notification
        notificationBuilder.setProgress(0,0,false);
        notificationBuilder.setContentText(getString(R.string.error_download_failed));

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(0, notificationBuilder.build());
        }
        APIError error = ErrorUtils.parseError(response);
        Log.d("Download failed", error.getMessage() == null ? "" : "\nError : "+error.getMessage() );

        Toast.makeText(this, R.string.error_download_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the body to the output file in 4096-byte chunks while updating the notification at
     * most about once per second.
     */
    private void processDownloadedFile(ResponseBody responseBody) throws IOException {
        //Buffer size
        byte[] data = new byte[4096];

        //Get the total length of the input stream
        long fileSize = responseBody.contentLength();
        long total = 0;

        //Get the input stream of the response.
        //Buffer size has been set to 8kB here
        InputStream inputStream = new BufferedInputStream(responseBody.byteStream(), 8 * 1024);

        //Creates the handle for output directory in external file location.
        //This file saved in the stream will be saved to this file
        File outputFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                downloadFileName
        );

        //Writes the input stream contents to output file.
        OutputStream outputStream = new FileOutputStream(outputFile);

        int count;
        long startTime = System.currentTimeMillis();

        //Notification update threshold
        //This will check from the beginning in seconds of download.
        //Ex: report every second of download
        int notificationUpdateThreshold = 1;
        while ((count = inputStream.read(data)) != -1){
            total += count;
            // Whole megabytes, truncated: 5,767,168 bytes is 5.5 MB, shown as 5.
            totalFileSize = (int) (fileSize/(Math.pow(1024, 2)));

            // Rounded rather than truncated: 1,572,864 bytes is 1.5 MB, shown as 2.
            double currentFileInMB = Math.round(total/(Math.pow(1024,2)));
            // The multiplication is done in long before dividing, e.g. 2 MB of 8 MB gives 25.
            int progress = (int) (total * 100 / fileSize);

            long elapsedTime = System.currentTimeMillis() - startTime;
            DownloadStat downloadStat = new DownloadStat();
            downloadStat.setTotalFileSize(totalFileSize);

            // The threshold moves up one second each time it fires, so updates happen after 1 s, 2
            // s, 3 s and so on. When a single chunk takes several seconds, later chunks fire once
            // each until the count catches up.
            if(elapsedTime > notificationUpdateThreshold * 1000){
                //Update progress bar in the notification every second.
                downloadStat.setCurrentFileSize((int) currentFileInMB);
                downloadStat.setProgress(progress);
                sendNotification(downloadStat);
                notificationUpdateThreshold++;
            }
            outputStream.write(data, 0, count);
        }
        onDownloadComplete(outputFile);
        outputStream.flush();
        outputStream.close();
        inputStream.close();

    }

    /**
     * After the file is downloaded completely, this will open the file in external viewer.*/
    private void onDownloadComplete(File outputFile) {
        DownloadStat downloadStat = new DownloadStat();
        downloadStat.setProgress(100);

        //Cancel download progress notification
        notificationManager.cancel(0);

        //Show the downloaded file notification
        notificationBuilder.setProgress(0,0,false);
        notificationBuilder.setContentText(getString(R.string.label_file_downloaded));

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(0, notificationBuilder.build());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);

        //Get the URI using the file provider from the file
        Uri fileUri = FileProvider.getUriForFile(
                this,
                "com.lanrotra.gearsqhse.provider",
                outputFile
        );
        intent.setData(fileUri);

        //Mandatory flags
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //Open the file. If there is no app to open this file, exception is raised.
        try {
            // Throws ActivityNotFoundException when no installed app handles the file's type.
            startActivity(intent);
        } catch (Exception e){
            Log.d("File Open Exception", Objects.requireNonNull(e.getLocalizedMessage()));
            Toast.makeText(this, R.string.error_this_file_cannot_be_opened, Toast.LENGTH_SHORT).show();
        }
        Log.d("Output File URI", fileUri.toString());
    }

    /**
     * The bar runs from 0 to 100, and the text reads as the downloading label followed by, e.g.,
     * "2/8 MB".
     */
    private void sendNotification(DownloadStat downloadStat) {
        //SetProgress to progress bar
        notificationBuilder.setProgress(100, downloadStat.getProgress(), false);
        notificationBuilder.setContentText(getString(R.string.label_downloading_file) + " " + downloadStat.getCurrentFileSize() + "/" + totalFileSize + " MB");
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    private void sendIntent(DownloadStat downloadStat) {
    }

    //If the application is swiped off in the recent apps, kill the notification.
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
