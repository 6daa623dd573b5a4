/*
 * Defines a binder interface for reading, setting and restoring a home screen package and for
 * passing a data-population string across processes. Stub is the service side: subclasses
 * implement the four methods, and onTransact unpacks each incoming call by its transaction code.
 * Clients call asInterface. When the binder lives in the same process, asInterface returns the
 * local object; otherwise it returns a Proxy that packs arguments into a Parcel and sends them. If
 * a transaction goes unhandled and a process-wide default has been installed through
 * setDefaultImpl, the Proxy forwards the call to that default instead.
 */
package com.pelvatix.llkagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStoreDemoModeService extends IInterface {

    String getHomeScreen() throws RemoteException;

    void setHomeScreen(String homeScreenPkg) throws RemoteException;

    void restoreHomeScreen() throws RemoteException;

    void setDataPopulation(String datapopulation) throws RemoteException;

    public abstract class Stub extends Binder implements IStoreDemoModeService {
        /**
         * Every request writes this string first, and enforceInterface in onTransact checks it, so
         * both sides must use the exact same text. attachInterface also registers the local object
         * under it.
         */
        private static final String DESCRIPTOR = "com.pelvatix.llkagent.IStoreDemoModeService";
        /**
         * The Proxy sends these codes and onTransact dispatches on them, so a call reaches the
         * right method only while both sides read the same constant.
         */
        static final int TRANSACTION_getHomeScreen = 1;
        static final int TRANSACTION_setHomeScreen = 2;
        static final int TRANSACTION_restoreHomeScreen = 3;
        static final int TRANSACTION_setDataPopulation = 4;
        
        
        
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object,
            // so callers in the same process skip marshalling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IStoreDemoModeService asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                // This is non-null only when the binder belongs to this process and was attached
                // under DESCRIPTOR. A remote binder yields null, which selects the Proxy.
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IStoreDemoModeService?(IStoreDemoModeService)iin:new IStoreDemoModeService.Stub.Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads the interface token before any argument, because the Proxy writes it
         * first; a Parcel carrying another descriptor fails at that check. writeNoException comes
         * before the result so that the Proxy's readException finds the status before readString
         * reads the value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String homeScreen;
            switch(code) {
                case TRANSACTION_getHomeScreen:

                    data.enforceInterface(DESCRIPTOR);
                    homeScreen = this.getHomeScreen();
                    reply.writeNoException();
                    reply.writeString(homeScreen);
                    return true;
                case TRANSACTION_setHomeScreen:

                    data.enforceInterface(DESCRIPTOR);
                    this.setHomeScreen(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setDataPopulation:

                    data.enforceInterface(DESCRIPTOR);
                    this.setDataPopulation(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_restoreHomeScreen:
                    data.enforceInterface(DESCRIPTOR);
                    this.restoreHomeScreen();
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query without a token check. Unknown codes
                // fall through to Binder's own handling.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The default can be written once. A call made after a default is stored throws, and a
         * null argument stores nothing and returns false. The value lives in Proxy, so every Proxy
         * instance shares it.
         */
        public static boolean setDefaultImpl(IStoreDemoModeService impl) {
            if(IStoreDemoModeService.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                IStoreDemoModeService.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IStoreDemoModeService getDefaultImpl() {
            return IStoreDemoModeService.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IStoreDemoModeService {
            private IBinder mRemote;
            public static IStoreDemoModeService sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getHomeScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only with a default installed, is the answer taken from the
                    // default. Otherwise the reply is read, and readException rethrows any
                    // exception the service reported.
                    if(!this.mRemote.transact(TRANSACTION_getHomeScreen, _data, _reply, 0) && IStoreDemoModeService.Stub.getDefaultImpl() != null) {
                        return IStoreDemoModeService.Stub.getDefaultImpl().getHomeScreen();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setHomeScreen(String homeScreenPkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(homeScreenPkg);
                    // This is the inverse of the test in getHomeScreen: a handled transaction, or
                    // a missing default, reads the reply and returns. Only an unhandled call with
                    // a default set reaches the forwarding line.
                    if(this.mRemote.transact(TRANSACTION_setHomeScreen, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IStoreDemoModeService.Stub.getDefaultImpl().setHomeScreen(homeScreenPkg);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataPopulation(String datapopulation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(datapopulation);
                    if(this.mRemote.transact(TRANSACTION_setDataPopulation, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IStoreDemoModeService.Stub.getDefaultImpl().setDataPopulation(datapopulation);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            
            @Override
            public void restoreHomeScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(this.mRemote.transact(TRANSACTION_restoreHomeScreen, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    IStoreDemoModeService.Stub.getDefaultImpl().restoreHomeScreen();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
    
    /**
     * Do-nothing implementation: the getter returns null and asBinder returns null, so no binder
     * stands behind it. It fits as the argument to setDefaultImpl.
     */
    class Default implements IStoreDemoModeService {
        @Override
        public String getHomeScreen() throws RemoteException {
            return null;
        }

        @Override
        public void setHomeScreen(String homeScreenPkg) throws RemoteException {
        }

        @Override
        public void restoreHomeScreen() throws RemoteException {
        }

		@Override
		public void setDataPopulation(String datapopulation) throws RemoteException {
		}

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
