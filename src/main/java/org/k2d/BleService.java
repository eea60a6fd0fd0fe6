/*
 * Scans for Bluetooth LE advertisements and keeps the address of the latest device whose
 * advertised name was registered. The object is its own scan callback, so starting and stopping
 * must use the same instance. The scan mode is read only when scanDevice builds its settings.
 */
package org.k2d;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.*;
import android.content.Context;
import java.util.*;

public class BleService extends ScanCallback {
    BluetoothLeScanner scanner;
    Set<String> names = new HashSet<>();
    int scanMode = ScanSettings.SCAN_MODE_LOW_POWER;
    /**
     * Stays empty until a matching result arrives; a later match overwrites it.
     */
    String device = "";

    public BleService(Context ctx) {
        scanner = ctx.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
    }

    public void addBleName(String name) {
        names.add(name);
    }

    public void scanDevice() {
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(scanMode).build(), this);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (names.contains(result.getScanRecord().getDeviceName())) {
            device = result.getDevice().getAddress();
        }
    }

    public void stopScanBleDevice() {
        scanner.stopScan(this);
    }

    public String getDevice() {
        return device;
    }

    public void changeBluScanModel(String mode) {
        // Throws NumberFormatException on non-numeric text; an already running scan keeps its old
        // mode.
        scanMode = Integer.parseInt(mode);
    }

    public String getBlueScanModel() {
        return "" + scanMode;
    }
}
