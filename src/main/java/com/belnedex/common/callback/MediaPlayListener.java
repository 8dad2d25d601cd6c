/*
 * Written in the form the aidl tool generates (the build has no aidl step) from:
 *
 * package com.belnedex.common.callback;
 *
 * import com.belnedex.common.bean.PlayItem;
 *
 * interface MediaPlayListener {
 *     void onUpdateTime(long time);
 *     void onStop();
 *     void onPrepare();
 *     void onPlay(in PlayItem item);
 *     void onPause(in PlayItem item);
 *     void onPlayModeChanged(int playMode);
 *     void onError(int statusCode, int errorCode);
 * }
 */
package com.belnedex.common.callback;
public interface MediaPlayListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.belnedex.common.callback.MediaPlayListener
  {
    private static final java.lang.String DESCRIPTOR = "com.belnedex.common.callback.MediaPlayListener";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.belnedex.common.callback.MediaPlayListener interface,
     * generating a proxy if needed.
     */
    public static com.belnedex.common.callback.MediaPlayListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.belnedex.common.callback.MediaPlayListener))) {
        return ((com.belnedex.common.callback.MediaPlayListener)iin);
      }
      return new com.belnedex.common.callback.MediaPlayListener.Stub.Proxy(obj);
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
        case TRANSACTION_onUpdateTime:
        {
          data.enforceInterface(descriptor);
          long _arg0;
          _arg0 = data.readLong();
          this.onUpdateTime(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onStop:
        {
          data.enforceInterface(descriptor);
          this.onStop();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPrepare:
        {
          data.enforceInterface(descriptor);
          this.onPrepare();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPlay:
        {
          data.enforceInterface(descriptor);
          com.belnedex.common.bean.PlayItem _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.belnedex.common.bean.PlayItem.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onPlay(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPause:
        {
          data.enforceInterface(descriptor);
          com.belnedex.common.bean.PlayItem _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.belnedex.common.bean.PlayItem.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onPause(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPlayModeChanged:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.onPlayModeChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          this.onError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.belnedex.common.callback.MediaPlayListener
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
      @Override public void onUpdateTime(long time) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeLong(time);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onUpdateTime, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onStop() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStop, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPrepare() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPrepare, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPlay(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((item!=null)) {
            _data.writeInt(1);
            item.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPlay, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPause(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((item!=null)) {
            _data.writeInt(1);
            item.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPause, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPlayModeChanged(int playMode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(playMode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPlayModeChanged, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onError(int statusCode, int errorCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(statusCode);
          _data.writeInt(errorCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_onUpdateTime = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onStop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onPrepare = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onPlay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onPause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_onPlayModeChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
  }
  public void onUpdateTime(long time) throws android.os.RemoteException;
  public void onStop() throws android.os.RemoteException;
  public void onPrepare() throws android.os.RemoteException;
  public void onPlay(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException;
  public void onPause(com.belnedex.common.bean.PlayItem item) throws android.os.RemoteException;
  public void onPlayModeChanged(int playMode) throws android.os.RemoteException;
  public void onError(int statusCode, int errorCode) throws android.os.RemoteException;
}
