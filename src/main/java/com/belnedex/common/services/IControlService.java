/*
 * Java form of the control service's AIDL interface, as the aidl tool writes it for:
 *
 * package com.belnedex.common.services;
 * import com.belnedex.common.entities.UMDB;
 * interface IControlService {
 *     void update(String key, String value);
 *     void updateDB(in UMDB db);
 *     void getAll(out UMDB db);
 *     String getValue(String key);
 *     int[] getSendBytes();
 *     int[] getRecvBytes();
 *     void start();
 *     void stop();
 *     void resume();
 *     void pause();
 * }
 */
package com.belnedex.common.services;

public interface IControlService extends android.os.IInterface {
	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends android.os.Binder implements com.belnedex.common.services.IControlService {
		private static final java.lang.String DESCRIPTOR = "com.belnedex.common.services.IControlService";

		/** Construct the stub at attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.belnedex.common.services.IControlService interface,
		 * generating a proxy if needed.
		 */
		public static com.belnedex.common.services.IControlService asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof com.belnedex.common.services.IControlService))) {
				return ((com.belnedex.common.services.IControlService) iin);
			}
			return new com.belnedex.common.services.IControlService.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_update: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				java.lang.String _arg1;
				_arg1 = data.readString();
				this.update(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_updateDB: {
				data.enforceInterface(DESCRIPTOR);
				com.belnedex.common.entities.UMDB _arg0;
				if ((0 != data.readInt())) {
					_arg0 = com.belnedex.common.entities.UMDB.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				this.updateDB(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getAll: {
				data.enforceInterface(DESCRIPTOR);
				com.belnedex.common.entities.UMDB _arg0;
				_arg0 = new com.belnedex.common.entities.UMDB();
				this.getAll(_arg0);
				reply.writeNoException();
				if ((_arg0 != null)) {
					reply.writeInt(1);
					_arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_getValue: {
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				java.lang.String _result = this.getValue(_arg0);
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_getSendBytes: {
				data.enforceInterface(DESCRIPTOR);
				int[] _result = this.getSendBytes();
				reply.writeNoException();
				reply.writeIntArray(_result);
				return true;
			}
			case TRANSACTION_getRecvBytes: {
				data.enforceInterface(DESCRIPTOR);
				int[] _result = this.getRecvBytes();
				reply.writeNoException();
				reply.writeIntArray(_result);
				return true;
			}
			case TRANSACTION_start: {
				data.enforceInterface(DESCRIPTOR);
				this.start();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_stop: {
				data.enforceInterface(DESCRIPTOR);
				this.stop();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_resume: {
				data.enforceInterface(DESCRIPTOR);
				this.resume();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_pause: {
				data.enforceInterface(DESCRIPTOR);
				this.pause();
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.belnedex.common.services.IControlService {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void update(java.lang.String key, java.lang.String value) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					_data.writeString(value);
					mRemote.transact(Stub.TRANSACTION_update, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void updateDB(com.belnedex.common.entities.UMDB db) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((db != null)) {
						_data.writeInt(1);
						db.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_updateDB, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void getAll(com.belnedex.common.entities.UMDB db) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getAll, _data, _reply, 0);
					_reply.readException();
					if ((0 != _reply.readInt())) {
						db.readFromParcel(_reply);
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public java.lang.String getValue(java.lang.String key) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(key);
					mRemote.transact(Stub.TRANSACTION_getValue, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int[] getSendBytes() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int[] _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getSendBytes, _data, _reply, 0);
					_reply.readException();
					_result = _reply.createIntArray();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int[] getRecvBytes() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int[] _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getRecvBytes, _data, _reply, 0);
					_reply.readException();
					_result = _reply.createIntArray();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void start() throws android.os.RemoteException {
				transactVoid(Stub.TRANSACTION_start);
			}

			@Override
			public void stop() throws android.os.RemoteException {
				transactVoid(Stub.TRANSACTION_stop);
			}

			@Override
			public void resume() throws android.os.RemoteException {
				transactVoid(Stub.TRANSACTION_resume);
			}

			@Override
			public void pause() throws android.os.RemoteException {
				transactVoid(Stub.TRANSACTION_pause);
			}

			private void transactVoid(int code) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(code, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		static final int TRANSACTION_update = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_updateDB = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_getAll = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_getValue = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_getSendBytes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_getRecvBytes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_start = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_resume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
	}

	public void update(java.lang.String key, java.lang.String value) throws android.os.RemoteException;

	public void updateDB(com.belnedex.common.entities.UMDB db) throws android.os.RemoteException;

	public void getAll(com.belnedex.common.entities.UMDB db) throws android.os.RemoteException;

	public java.lang.String getValue(java.lang.String key) throws android.os.RemoteException;

	public int[] getSendBytes() throws android.os.RemoteException;

	public int[] getRecvBytes() throws android.os.RemoteException;

	public void start() throws android.os.RemoteException;

	public void stop() throws android.os.RemoteException;

	public void resume() throws android.os.RemoteException;

	public void pause() throws android.os.RemoteException;
}
