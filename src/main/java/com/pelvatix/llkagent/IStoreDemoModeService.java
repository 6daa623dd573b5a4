package com.pelvatix.llkagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with a hand-kept Stub and Proxy. Both ends must agree on the descriptor string
 * and on transaction codes 1 to 4.
 */
public interface IStoreDemoModeService extends IInterface {

    String getHomeScreen() throws RemoteException;

    void setHomeScreen(String homeScreenPkg) throws RemoteException;

    void restoreHomeScreen() throws RemoteException;

    void setDataPopulation(String datapopulation) throws RemoteException;

    public abstract class Stub extends Binder implements IStoreDemoModeService {
        private static final String DESCRIPTOR = "com.pelvatix.llkagent.IStoreDemoModeService";
        /**
         * Proxy passes these codes as literals, so renumbering must change both places.
         */
        static final int TRANSACTION_getHomeScreen = 1;
        static final int TRANSACTION_setHomeScreen = 2;
        static final int TRANSACTION_restoreHomeScreen = 3;
        static final int TRANSACTION_setDataPopulation = 4;
        
        
        
        public Stub() {
            this.attachInterface((IInterface)this, "com.pelvatix.llkagent.IStoreDemoModeService");
        }

        /**
         * Null in gives null out. An in-process binder returns the local object directly; a remote
         * one is wrapped in a Proxy.
         */
        public static IStoreDemoModeService asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface("com.pelvatix.llkagent.IStoreDemoModeService");
                return (IStoreDemoModeService)(iin != null && iin instanceof IStoreDemoModeService?(IStoreDemoModeService)iin:new IStoreDemoModeService.Stub.Proxy(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String homeScreen;
            // Cases are matched by value, so their order does not matter.
            switch(code) {
                case 1:

                    // Fails unless the caller wrote the same descriptor with writeInterfaceToken.
                    data.enforceInterface("com.pelvatix.llkagent.IStoreDemoModeService");
                    homeScreen = this.getHomeScreen();
                    reply.writeNoException();
                    reply.writeString(homeScreen);
                    return true;
                case 2:

                    data.enforceInterface("com.pelvatix.llkagent.IStoreDemoModeService");
                    this.setHomeScreen(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setDataPopulation:

                    data.enforceInterface("com.pelvatix.llkagent.IStoreDemoModeService");
                    this.setDataPopulation(data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.pelvatix.llkagent.IStoreDemoModeService");
                    this.restoreHomeScreen();
                    reply.writeNoException();
                    return true;
                // Answers with the descriptor without checking any token.
                case 1598968902:
                    reply.writeString("com.pelvatix.llkagent.IStoreDemoModeService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Once a default is set, any further call throws, even with null. A null argument before
         * that returns false and leaves the default unset.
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

        /**
         * Serializes each call into a Parcel and sends it to the remote binder.
         */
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
                return "com.pelvatix.llkagent.IStoreDemoModeService";
            }

            @Override
            public String getHomeScreen() throws RemoteException {
                // Parcels come from a shared pool and must be recycled on every path, hence the
                // finally block.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.pelvatix.llkagent.IStoreDemoModeService");
                    // When the remote side does not handle the code and a default implementation
                    // is set, the call goes to that local default instead.
                    if(!this.mRemote.transact(1, _data, _reply, 0) && IStoreDemoModeService.Stub.getDefaultImpl() != null) {
                        _result = IStoreDemoModeService.Stub.getDefaultImpl().getHomeScreen();
                        return _result;
                    }

                    // Rethrows any exception the remote side wrote. The string read after it may
                    // be null.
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
                    _data.writeInterfaceToken("com.pelvatix.llkagent.IStoreDemoModeService");
                    _data.writeString(homeScreenPkg);
                    // The reply is read unless the transaction went unhandled and a default
                    // exists.
                    if(this.mRemote.transact(2, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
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
                    _data.writeInterfaceToken("com.pelvatix.llkagent.IStoreDemoModeService");
                    _data.writeString(datapopulation);
                    if(this.mRemote.transact(4, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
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
                    _data.writeInterfaceToken("com.pelvatix.llkagent.IStoreDemoModeService");
                    if(this.mRemote.transact(3, _data, _reply, 0) || IStoreDemoModeService.Stub.getDefaultImpl() == null) {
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
     * Fallback that does nothing. getHomeScreen and asBinder both return null.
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
