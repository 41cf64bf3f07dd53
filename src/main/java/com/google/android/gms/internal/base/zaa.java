package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class for implementing a client proxy to talk to a remote service.
 */
public class zaa implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  /**
   * Every request parcel starts with the interface token descriptor, which the remote side checks
   * before it reads any arguments.
   */
  protected final Parcel U() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  protected final void c3(int method, Parcel request) {
    try {
      remote.transact(method, request, null, 1);
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      request.recycle();
    }
  }

  /**
   * On success the caller owns the returned response and must recycle it. The request is always
   * recycled here.
   */
  protected final Parcel q0(int method, Parcel request) throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      remote.transact(method, request, response, 0);
      response.readException();
      return response;
    } catch (RuntimeException e) {
      response.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }

  /**
   * Blocking call. A remote exception in the reply is rethrown, and both parcels are recycled
   * afterwards, so callers must not touch request after this returns.
   */
  protected final void t0(int method, Parcel request) {
    try {
      Parcel response = Parcel.obtain();
      try {
        remote.transact(method, request, response, 0);
        response.readException();
      } finally {
        request.recycle();
        response.recycle();
      }
    } catch (RemoteException e) {
      // RemoteException leaves unchecked through sneakyThrow, so t0 needs no throws clause.
      throw sneakyThrow(e);
    }
  }

  protected zaa(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
