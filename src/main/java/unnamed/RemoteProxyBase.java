/*
 * Client-side Binder proxy helpers. A caller obtains a request parcel headed by the interface
 * token, writes its arguments, then sends it with one of the transact wrappers. The wrappers
 * differ in whether a reply parcel is returned, kept only for its exception status, or not used at
 * all. They also differ in whether RemoteException is declared or rethrown unchecked through
 * sneakyThrow. Every wrapper recycles the request parcel, so it must not be reused after sending,
 * and a returned reply belongs to the caller, who must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {
    /**
     * Read only by asBinder and obtainRequestParcel.
     */
    public final int kind;

    public final IBinder remote;
    /**
     * Written as the interface token at the head of every request parcel, so the receiving Binder
     * can check it before reading arguments.
     */
    public final String descriptor;

    public RemoteProxyBase(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    /**
     * Two-way call with flag 0, so transact waits for the remote reply. readException rethrows any
     * exception the remote side wrote into the reply. On a RuntimeException the reply is recycled
     * before rethrowing; otherwise it is returned for the caller to read.
     */
    public Parcel callForReply(Parcel data, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, data, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return obtain;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The reply is recycled in finally along with the request, so it serves only to surface a
     * remote exception through readException.
     */
    public void callVoid(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same flow as callForReply, but a RemoteException from transact propagates as a declared
     * checked exception.
     */
    public Parcel callForReplyStrict(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return obtain;
    }

    /**
     * Flag 1 is FLAG_ONEWAY, so transact returns without waiting, no reply parcel is passed, and
     * remote exceptions are not reported back.
     */
    public void sendOneway(Parcel data, int code) {
        try {
            try {
                this.remote.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same contract as callVoid.
     */
    public void callVoidChecked(Parcel data, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same contract as sendOneway.
     */
    public void sendOnewayChecked(Parcel data, int code) {
        try {
            try {
                this.remote.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The token comes first and arguments must follow it, after which the parcel goes to a send
     * method that recycles it.
     */
    public Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        // Every kind returns the same wrapped binder.
        switch (this.kind) {
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public void sendOnewayStrict(Parcel data, int code) {
        try {
            try {
                this.remote.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel createRequestParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Same contract as callForReply.
     */
    public Parcel callForReplyChecked(Parcel data, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, data, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return obtain;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel callForReplyRaw(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return obtain;
    }

    /**
     * Declared-exception form of callVoid: both parcels are recycled even when transact throws.
     */
    public void callVoidStrict(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

    /**
     * One-way send with the transaction code fixed at 2.
     */
    public void sendOnewayCode2(Parcel parcel) {
        try {
            try {
                this.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel obtainRequestParcel() {
        String str = this.descriptor;
        switch (this.kind) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(str);
                return parcel;
            }
            case 2: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(str);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(str);
                return parcel;
            }
        }
    }

    // Rethrows a checked exception (such as RemoteException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are unchecked, so casting to the inferred T lets a checked exception pass
        // without a throws clause. The method never returns, and its RuntimeException return type
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
