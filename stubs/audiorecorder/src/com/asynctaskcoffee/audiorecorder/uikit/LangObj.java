// Stand-in for the AsynctaskCoffee audio recorder's LangObj (that library is not served by any
// registry here): the texts VoiceSenderDialog shows, in the order the callers pass them.
package com.asynctaskcoffee.audiorecorder.uikit;

public class LangObj {
    final String pressAndHoldToRecord;
    final String title;
    final String recording;
    final String preview;
    final String pressToPauseListening;
    final String releaseToStopRecording;
    final String pressToListen;

    public LangObj(String pressAndHoldToRecord, String title, String recording, String preview,
                   String pressToPauseListening, String releaseToStopRecording, String pressToListen) {
        this.pressAndHoldToRecord = pressAndHoldToRecord;
        this.title = title;
        this.recording = recording;
        this.preview = preview;
        this.pressToPauseListening = pressToPauseListening;
        this.releaseToStopRecording = releaseToStopRecording;
        this.pressToListen = pressToListen;
    }
}
