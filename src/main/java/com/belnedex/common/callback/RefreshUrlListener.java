/*
 * Written in the form the aidl tool generates (the build has no aidl step) from:
 *
 * package com.belnedex.common.callback;
 *
 * import com.belnedex.common.bean.PlayItem;
 *
 * interface RefreshUrlListener {
 *     boolean refreshUrl(in PlayItem item);
 * }
 */
package com.belnedex.common.callback;
public interface RefreshUrlListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.belnedex.common.callback.RefreshUrlListener
  {
    private static final java.lang.String DESCRIPTOR = "com.belnedex.common.callback.RefreshUrlListener";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.belnedex.common.callback.RefreshUrlListener interface,
     * generating a proxy if needed.
     */
    public static com.belnedex.common.callback.RefreshUrlListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.belnedex.common.callback.RefreshUrlListener))) {
        return ((com.belnedex.common.callback.RefreshUrlListener)iin);
      }
      return new com.belnedex.common.callback.RefreshUrlListener.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_refreshUrl:
        {
          data.enforceInterface(descriptor);
          com.belnedex.common.bean.PlayItem _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.belnedex.common.bean.PlayItem.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.refreshUrl(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.belnedex.common.callback.RefreshUrlListener
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean refreshUrl(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((item!=null)) {
            _data.writeInt(1);
            item.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_refreshUrl, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    static final int TRANSACTION_refreshUrl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public boolean refreshUrl(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException;
}
