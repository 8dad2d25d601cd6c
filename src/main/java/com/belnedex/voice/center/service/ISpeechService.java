/*
 * The interface of the speech service (the voice assistant, an app of its own that is not part of
 * this one) as SpeechServiceIml binds it.
 *
 * Written in the form the aidl tool generates (the build has no aidl step) from:
 *
 * package com.belnedex.voice.center.service;
 *
 * import com.belnedex.voice.center.IVoiceUIListener;
 *
 * interface ISpeechService {
 *     void addVoiceUIListener(String name, IVoiceUIListener listener);
 *     void removeVoiceUIListener(String name);
 *     void enable(boolean enable);
 *     void startVoiceInput();
 *     void stopVoiceInput();
 *     void startSpeak(String message);
 * }
 */
package com.belnedex.voice.center.service;
public interface ISpeechService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.belnedex.voice.center.service.ISpeechService
  {
    private static final java.lang.String DESCRIPTOR = "com.belnedex.voice.center.service.ISpeechService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.belnedex.voice.center.service.ISpeechService interface,
     * generating a proxy if needed.
     */
    public static com.belnedex.voice.center.service.ISpeechService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.belnedex.voice.center.service.ISpeechService))) {
        return ((com.belnedex.voice.center.service.ISpeechService)iin);
      }
      return new com.belnedex.voice.center.service.ISpeechService.Stub.Proxy(obj);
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
        case TRANSACTION_addVoiceUIListener:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          com.belnedex.voice.center.IVoiceUIListener _arg1;
          _arg1 = com.belnedex.voice.center.IVoiceUIListener.Stub.asInterface(data.readStrongBinder());
          this.addVoiceUIListener(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_removeVoiceUIListener:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.removeVoiceUIListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_enable:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          this.enable(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startVoiceInput:
        {
          data.enforceInterface(descriptor);
          this.startVoiceInput();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stopVoiceInput:
        {
          data.enforceInterface(descriptor);
          this.stopVoiceInput();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startSpeak:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.startSpeak(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.belnedex.voice.center.service.ISpeechService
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
      @Override public void addVoiceUIListener(java.lang.String name, com.belnedex.voice.center.IVoiceUIListener listener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(name);
          _data.writeStrongBinder((((listener!=null))?(listener.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_addVoiceUIListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void removeVoiceUIListener(java.lang.String name) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(name);
          boolean _status = mRemote.transact(Stub.TRANSACTION_removeVoiceUIListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void enable(boolean enable) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((enable)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_enable, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void startVoiceInput() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startVoiceInput, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void stopVoiceInput() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopVoiceInput, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void startSpeak(java.lang.String message) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(message);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startSpeak, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_addVoiceUIListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_removeVoiceUIListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_enable = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_startVoiceInput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_stopVoiceInput = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_startSpeak = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
  }
  public void addVoiceUIListener(java.lang.String name, com.belnedex.voice.center.IVoiceUIListener listener) throws android.os.RemoteException;
  public void removeVoiceUIListener(java.lang.String name) throws android.os.RemoteException;
  public void enable(boolean enable) throws android.os.RemoteException;
  public void startVoiceInput() throws android.os.RemoteException;
  public void stopVoiceInput() throws android.os.RemoteException;
  public void startSpeak(java.lang.String message) throws android.os.RemoteException;
}
