/*
 * Static entry points for two shared helpers: a BleService for Bluetooth scanning and a Record for
 * audio recording and playback. Both helpers live in static fields, so every caller shares the
 * same instances. initBleservice must run before the Bluetooth methods, and initRecord before the
 * recording ones, because each method calls its field directly.
 */
package org.k2d;

import android.content.Context;

public class JavaJniInterFace {
    static BleService bleService;
    static Record record;

    public static int initBleservice(Context ctx){
        System.out.println("@@@@@@@@@@@@@@2MainActivity.enclosing_method()scanBleDevice#########");
        // Built only once, so later calls keep the instance created with the first context.
        if(bleService == null) {
            bleService = new BleService(ctx);
        }
        return 0;
    }

    public static int initRecord()
    {
        // Each call replaces any earlier recorder with a new one.
        record = new Record();
        return 0;
    }

    public static int startRecord(String path)
    {
        // Returns a fixed 0 whatever record.start does.
        record.start(path);
        return 0;
    }

    public static String stopRecord()
    {
        return record.stop();
    }

    public static int playVideo(String path)
    {
        record.playSound(path);
        return 0;
    }

    public static int stopVideo()
    {
        record.stopSound();
        return 0;
    }

    public static boolean getVideoPlaying()
    {
        return record.getPlaying();
    }

    public static int updateMicStatus()
    {
        return record.updateMicStatus();
    }

    public static boolean checkRecorder()
    {
        return record.isVoicePermission();
    }

    public static int addBleName(String name)
    {
        bleService.addBleName(name);
        return 0;
    }

    public static int scanBleDevice(){
        bleService.scanDevice();
        return 0;
    }

    public static int stopScanBleDevice(){
        bleService.stopScanBleDevice();
        return 0;
    }

    public static String getDevice(){
        return bleService.getDevice();
    }

    public static int changeBluScanModel(String mode)
    {
        bleService.changeBluScanModel(mode);
        return 0;
    }

    public static String getBlueScanModel()
    {
        return bleService.getBlueScanModel();
    }
}
