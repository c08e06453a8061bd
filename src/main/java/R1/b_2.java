/*
 * Client-side proxy that turns method calls into Binder transactions on the IBinder in field a.
 * Each call obtains a data parcel and a reply parcel, writes the d8 interface token first, then
 * writes the arguments in a fixed order, and calls transact with a per-method code and flags 0, so
 * the call waits for the reply. readException rethrows any error the remote side reported, and
 * then one int is read from the reply. Both parcels are recycled in finally, even when transact or
 * readException throws.
 */
package R1;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import f9.d_2;
import j2.f_2;
import j2.p_2;

import java.util.ArrayList;

public final class b_2 implements ICustomTabsService {
    /**
     * Every transaction goes to this binder; while it is null, any call fails with a
     * NullPointerException at transact.
     */
    public IBinder a;

    /**
     * Transaction 13 sends the callback and then hands the bundle to d_2.S; any nonzero reply int
     * returns true.
     */
    public final boolean N0(f_2 callback, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            d_2.S(_data, bundle);
            a.transact(13, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 4 sends the callback, Uri and bundle, then the list: -1 when it is null,
     * otherwise its size and then each element through d_2.S, so a two-entry list writes 2 and
     * then both entries. Every element must be Parcelable, or the cast throws.
     */
    public final boolean O0(f_2 callback, Uri uri, Bundle bundle, ArrayList arrayList) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            d_2.S(_data, uri);
            d_2.S(_data, bundle);
            if (arrayList == null) {
                _data.writeInt(-1);
            } else {
                int N = arrayList.size();
                _data.writeInt(N);
                for (int i = 0; i < N; i++) {
                    d_2.S(_data, (Parcelable) arrayList.get(i));
                }
            }
            a.transact(4, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 3 sends only the callback, and the reply int decides the boolean result.
     */
    public final boolean P0(f_2 callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            a.transact(3, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 8 sends the callback, the string and the bundle; unlike the other calls, it
     * returns the reply int as read.
     */
    public final int Q0(f_2 callback, String str, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            _data.writeString(str);
            d_2.S(_data, bundle);
            a.transact(8, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 7 sends the callback followed by the Uri.
     */
    public final boolean R0(f_2 callback, Uri uri) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            d_2.S(_data, uri);
            a.transact(7, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 11 sends the callback, the Uri and the bundle, in that order.
     */
    public final boolean S0(f_2 callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            d_2.S(_data, uri);
            d_2.S(_data, bundle);
            a.transact(11, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 14 sends the callback, then the engagement callback through writeStrongBinder,
     * then the bundle.
     */
    public final boolean T0(f_2 callback, p_2 engagementSignalsCallback, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            _data.writeStrongBinder(engagementSignalsCallback);
            d_2.S(_data, bundle);
            a.transact(14, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 9 writes purposeCode as an int between the callback and the Uri; the receiving
     * side must read the fields in this same order.
     */
    public final boolean U0(f_2 callback, int purposeCode, Uri uri, Bundle extras) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeStrongInterface(callback);
            _data.writeInt(purposeCode);
            d_2.S(_data, uri);
            d_2.S(_data, extras);
            a.transact(9, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Transaction 2 sends no callback, only the token and a long of 0.
     */
    public final boolean V0() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(d8);
            _data.writeLong(0L);
            a.transact(2, _data, _reply, 0);
            _reply.readException();
            boolean rval = false;
            if (_reply.readInt() != 0) {
                rval = true;
            }
            return rval;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return a;
    }
}
