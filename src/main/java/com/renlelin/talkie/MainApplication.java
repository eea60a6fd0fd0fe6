/*
 * Application class whose startup simply defers to the QtApplication base.
 */
package com.renlelin.talkie;

import org.qtproject.qt5.android.bindings.QtApplication;

public class MainApplication extends QtApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
