/*
 * Records microphone audio to a 3GP file and plays files back, reusing one MediaRecorder and one
 * MediaPlayer across calls. start must come before stop and updateMicStatus. Failures in prepare
 * are only printed.
 */
package org.k2d;

import android.media.*;
import android.media.MediaRecorder.*;

public class Record {
    MediaRecorder recorder = new MediaRecorder();
    MediaPlayer player = new MediaPlayer();
    String path;

    public void start(String path) {
        this.path = path;
        // Returns a recorder that has been used before to its initial state, so the setters below
        // can be called again.
        recorder.reset();
        recorder.setAudioSource(AudioSource.MIC);
        recorder.setOutputFormat(OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    public String stop() {
        recorder.stop();
        return path;
    }

    public int updateMicStatus() {
        int amplitude = recorder.getMaxAmplitude();
        // Amplitudes of 0 or 1 give 0, which avoids log10(0). Otherwise the result is 20·log10:
        // 1000 gives 60 and 32767 gives 90.
        return amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
    }

    public boolean isVoicePermission() {
        try {
            // Builds a microphone AudioRecord and releases it at once. Any exception while
            // building counts as no permission.
            new AudioRecord.Builder().setAudioSource(AudioSource.MIC).build().release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void playSound(String path) {
        player.reset();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    public void stopSound() {
        // Reset stops playback and clears the source, so getPlaying then reports false.
        player.reset();
    }

    public boolean getPlaying() {
        return player.isPlaying();
    }
}
