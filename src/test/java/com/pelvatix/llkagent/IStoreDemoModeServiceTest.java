/*
 * Checks the binder plumbing of IStoreDemoModeService. asInterface must wrap a service that
 * reports no local interface in a proxy whose calls reach it, and must pass a local stub through
 * as it is. The descriptor query must be answered, and calls a binder can't handle must go to a
 * default implementation that can be set only once. Each test builds its own StoreDemoModeService,
 * with the launcher package as its starting home screen.
 */
package com.pelvatix.llkagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IStoreDemoModeServiceTest {
    private static final String LAUNCHER = "com.example.launcher";

    @Test
    public void callsCrossTheProxyToTheService() throws Exception {
        StoreDemoModeService service = new StoreDemoModeService(LAUNCHER);
        IStoreDemoModeService client = IStoreDemoModeService.Stub.asInterface(service);
        // The service answers null from queryLocalInterface, so the client is a proxy and not the
        // service, yet asBinder still leads back to it.
        assertNotSame(service, client);
        assertSame(service, client.asBinder());

        assertEquals(LAUNCHER, client.getHomeScreen());
        client.setHomeScreen("com.example.demo");
        assertEquals("com.example.demo", client.getHomeScreen());
        // A second set must not move the saved home screen: the restore below still returns to
        // LAUNCHER, not to com.example.demo.
        client.setHomeScreen("com.example.demo2");
        assertEquals("com.example.demo2", client.getHomeScreen());
        client.restoreHomeScreen();
        assertEquals(LAUNCHER, client.getHomeScreen());

        client.setDataPopulation("retail");
        // dataPopulation is package-private, so this same-package test can read it directly.
        assertEquals("retail", service.dataPopulation);
    }

    @Test
    public void asInterfaceHandsBackLocalStubOrNull() {
        assertNull(IStoreDemoModeService.Stub.asInterface(null));
        IStoreDemoModeService.Stub local = new IStoreDemoModeService.Stub() {
            @Override public String getHomeScreen() { return null; }
            @Override public void setHomeScreen(String homeScreenPkg) {}
            @Override public void restoreHomeScreen() {}
            @Override public void setDataPopulation(String datapopulation) {}
        };
        // This stub keeps the inherited queryLocalInterface, and asInterface hands it back
        // unwrapped.
        assertSame(local, IStoreDemoModeService.Stub.asInterface(local));
    }

    @Test
    public void interfaceTransactionAnswersDescriptor() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(new StoreDemoModeService(LAUNCHER).transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        // INTERFACE_TRANSACTION is answered by writing the descriptor, which is the interface's
        // class name.
        assertEquals(IStoreDemoModeService.class.getName(), reply.readString());
        reply.recycle();
        data.recycle();
    }

    @Test
    public void unhandledCallsGoToTheDefaultImpl() throws Exception {
        IStoreDemoModeService client = IStoreDemoModeService.Stub.asInterface(new Binder());
        // A bare Binder handles none of these calls, and with no default implementation set the
        // proxy yields null.
        assertNull(client.getHomeScreen());
        // This must run before the set below: null is refused with false while nothing is set.
        assertFalse(IStoreDemoModeService.Stub.setDefaultImpl(null));

        StoreDemoModeService fallback = new StoreDemoModeService(LAUNCHER);
        assertTrue(IStoreDemoModeService.Stub.setDefaultImpl(fallback));
        assertEquals(LAUNCHER, client.getHomeScreen());
        client.setHomeScreen("com.example.demo");
        assertEquals("com.example.demo", fallback.getHomeScreen());
        client.restoreHomeScreen();
        client.setDataPopulation("retail");
        assertEquals(LAUNCHER, fallback.getHomeScreen());
        assertEquals("retail", fallback.dataPopulation);

        // Once an implementation is set, any further set throws, even with null.
        assertThrows(IllegalStateException.class, () -> IStoreDemoModeService.Stub.setDefaultImpl(null));
    }
}
