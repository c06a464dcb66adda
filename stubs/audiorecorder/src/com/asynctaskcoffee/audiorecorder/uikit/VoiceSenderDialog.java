// Stand-in for the AsynctaskCoffee audio recorder's VoiceSenderDialog (that library is not served by
// any registry here): a bottom sheet that records a voice note with Android's MediaRecorder
// (AAC in MPEG-4, to a file in the app's external files dir), lets the user listen to it, delete it
// or send it. Sending hands the file's path to AudioRecordListener.onAudioReady; the caller then
// moves it (the YSYS forms rename it within that same folder).
// The record button records while held (a click toggles recording instead). Its UI is built in
// code from the caller's LangObj texts and IconsObj drawables.
package com.asynctaskcoffee.audiorecorder.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asynctaskcoffee.audiorecorder.worker.AudioRecordListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.IOException;

public class VoiceSenderDialog extends BottomSheetDialogFragment {

    private static final String TAG = "VoiceSenderDialog";

    private AudioRecordListener audioRecordListener;
    private LangObj langObj;
    private IconsObj iconsObj;

    private TextView statusView;
    private ImageButton recordButton;
    private LinearLayout previewRow;
    private ImageButton playButton;

    @Nullable
    private MediaRecorder mediaRecorder;
    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private File audioFile;
    private boolean sent;

    /** Used only when the system recreates the dialog; without a listener it then closes. */
    public VoiceSenderDialog() {
    }

    public VoiceSenderDialog(AudioRecordListener audioRecordListener, LangObj langObj, IconsObj iconsObj) {
        this.audioRecordListener = audioRecordListener;
        this.langObj = langObj;
        this.iconsObj = iconsObj;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (audioRecordListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (audioRecordListener == null) {
            return null;
        }
        Context context = requireContext();
        int padding = dp(24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(langObj.title);
        root.addView(titleView, wrap());

        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(0, dp(8), 0, dp(16));
        root.addView(statusView, wrap());

        recordButton = imageButton(context);
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mediaRecorder == null) {
                            startRecording();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mediaRecorder != null) {
                            stopRecording();
                        }
                        return true;
                    default:
                        return true;
                }
            }
        });
        recordButton.setOnClickListener(v -> {
            if (mediaRecorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
        root.addView(recordButton, new LinearLayout.LayoutParams(dp(72), dp(72)));

        previewRow = new LinearLayout(context);
        previewRow.setOrientation(LinearLayout.HORIZONTAL);
        previewRow.setGravity(Gravity.CENTER);

        ImageButton deleteButton = imageButton(context);
        deleteButton.setImageResource(iconsObj.getIc_audio_delete());
        deleteButton.setOnClickListener(v -> {
            releasePlayer();
            deleteAudioFile();
            showReadyState();
            audioRecordListener.onReadyForRecord();
        });
        previewRow.addView(deleteButton, new LinearLayout.LayoutParams(dp(56), dp(56)));

        playButton = imageButton(context);
        playButton.setOnClickListener(v -> togglePlayback());
        previewRow.addView(playButton, new LinearLayout.LayoutParams(dp(72), dp(72)));

        ImageButton sendButton = imageButton(context);
        sendButton.setImageResource(iconsObj.getIc_send_circle());
        sendButton.setOnClickListener(v -> {
            releasePlayer();
            sent = true;
            String path = audioFile.getAbsolutePath();
            dismiss();
            audioRecordListener.onAudioReady(path);
        });
        previewRow.addView(sendButton, new LinearLayout.LayoutParams(dp(56), dp(56)));

        root.addView(previewRow, wrap());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showReadyState();
        audioRecordListener.onReadyForRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends a recording in progress and pauses listening.
        if (mediaRecorder != null) {
            stopRecording();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPreviewState(false);
        }
    }

    @Override
    public void onDestroyView() {
        releaseRecorder();
        releasePlayer();
        // A recording that was not sent is discarded.
        if (!sent) {
            deleteAudioFile();
        }
        super.onDestroyView();
    }

    private void startRecording() {
        releasePlayer();
        deleteAudioFile();
        audioFile = new File(requireContext().getExternalFilesDir(null), "voice_record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(requireContext()) : new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Recording could not start", e);
            recorder.release();
            deleteAudioFile();
            showReadyState();
            audioRecordListener.onRecordFailed(null);
            return;
        }
        mediaRecorder = recorder;
        recordButton.setImageResource(iconsObj.getIc_stop_record());
        statusView.setText(langObj.recording + "\n" + langObj.releaseToStopRecording);
    }

    private void stopRecording() {
        MediaRecorder recorder = mediaRecorder;
        mediaRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded (e.g. a very short press).
            Log.w(TAG, "Recording could not be finished", e);
            recorder.release();
            deleteAudioFile();
            showReadyState();
            audioRecordListener.onRecordFailed(null);
            return;
        }
        recorder.release();
        showPreviewState(false);
    }

    private void togglePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPreviewState(false);
            return;
        }
        if (mediaPlayer == null) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(audioFile.getAbsolutePath());
                player.prepare();
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Recording could not be played", e);
                player.release();
                return;
            }
            player.setOnCompletionListener(mp -> {
                releasePlayer();
                showPreviewState(false);
            });
            mediaPlayer = player;
        }
        mediaPlayer.start();
        showPreviewState(true);
    }

    private void showReadyState() {
        recordButton.setVisibility(View.VISIBLE);
        recordButton.setImageResource(iconsObj.getIc_start_record());
        previewRow.setVisibility(View.GONE);
        statusView.setText(langObj.pressAndHoldToRecord);
    }

    private void showPreviewState(boolean playing) {
        recordButton.setVisibility(View.GONE);
        previewRow.setVisibility(View.VISIBLE);
        playButton.setImageResource(playing ? iconsObj.getIc_stop_play() : iconsObj.getIc_play_record());
        statusView.setText(langObj.preview + "\n" + (playing ? langObj.pressToPauseListening : langObj.pressToListen));
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
                // nothing recorded yet
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void deleteAudioFile() {
        if (audioFile != null) {
            //noinspection ResultOfMethodCallIgnored
            audioFile.delete();
            audioFile = null;
        }
    }

    private ImageButton imageButton(Context context) {
        ImageButton button = new ImageButton(context);
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        button.setBackgroundResource(outValue.resourceId);
        button.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        return button;
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
