// Stand-in for the AsynctaskCoffee audio recorder's AudioRecordListener (that library is not served
// by any registry here): told by VoiceSenderDialog when it is ready to record, when a recording is
// sent (with the path of the recorded file) and when recording fails (cause may be null).
package com.asynctaskcoffee.audiorecorder.worker;

public interface AudioRecordListener {
    void onAudioReady(String audioUri);

    void onRecordFailed(String errorMessage);

    void onReadyForRecord();
}
