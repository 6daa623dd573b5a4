package com.pelvatix.llkagent;

import android.os.IInterface;

import com.welvatro.util.Log;

/**
 * Stand-in for the store demo-mode service of the LLK agent, an app that runs in its own process
 * on a device and can't be had here. It keeps the home screen in memory; built with the tests only.
 */
public class StoreDemoModeService extends IStoreDemoModeService.Stub {
    private String homeScreen;
    private String replacedHomeScreen;
    String dataPopulation;

    /**
     * @param homeScreen the launcher that the device had before the demo
     */
    public StoreDemoModeService(String homeScreen) {
        this.homeScreen = homeScreen;
    }

    /**
     * The real service lives in another process, so callers always get a Proxy, and each call
     * crosses transact and onTransact.
     */
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @Override
    public String getHomeScreen() {
        return homeScreen;
    }

    @Override
    public void setHomeScreen(String homeScreenPkg) {
        if( replacedHomeScreen == null ) {
            replacedHomeScreen = homeScreen;
        }
        homeScreen = homeScreenPkg;
    }

    @Override
    public void restoreHomeScreen() {
        if( replacedHomeScreen != null ) {
            homeScreen = replacedHomeScreen;
        }
    }

    @Override
    public void setDataPopulation(String datapopulation) {
        dataPopulation = datapopulation;
        Log.i("StoreDemoModeService", "data population: " + datapopulation);
    }
}
