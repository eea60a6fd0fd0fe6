/*
 * Robolectric tests drive the statically imported JavaJniInterFace calls for recording, playback
 * and BLE scanning, checking each returned value.
 */
package org.k2d;

import static org.junit.Assert.*;
import static org.k2d.JavaJniInterFace.*;

import android.bluetooth.*;
import android.bluetooth.le.*;
import com.renlelin.talkie.MainApplication;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class JavaJniInterFaceTest {
    @Test
    public void startsMainApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    }

    @Test
    public void recordsMeasuresAndPlaysVoice() {
        initRecord();
        startRecord("voice.3gp");
        assertEquals(0, updateMicStatus());
        assertEquals("voice.3gp", stopRecord());
        assertTrue(checkRecorder());
        // Without a media info provider, Robolectric's shadow player cannot prepare a path that
        // has no real file behind it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        playVideo("voice.3gp");
        assertTrue(getVideoPlaying());
        stopVideo();
        assertFalse(getVideoPlaying());
    }

    @Test
    public void scansForNamedDevice() {
        initBleservice(RuntimeEnvironment.getApplication());
        var adapter = BluetoothAdapter.getDefaultAdapter();
        // The scan record is one advertising structure. Its length byte 4 covers the type byte and
        // the three name characters, so the name parses as K2D, matching addBleName below.
        Shadows.shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02"),
                ScanRecord.parseFromBytes(new byte[] {4, 9, 'K', '2', 'D'}), 0, 0));
        addBleName("K2D");
        scanBleDevice();
        assertEquals("AA:BB:CC:DD:EE:02", getDevice());
        // The argument is a string, which changeBluScanModel parses as an integer. It comes back
        // as the same text.
        changeBluScanModel("2");
        assertEquals("2", getBlueScanModel());
    }
}
