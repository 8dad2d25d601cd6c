package com.belnedex.common.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.managers.StatusManager;
import com.belnedex.common.receiver.BaseReceiver;
import com.belnedex.common.receiver.IReceiverListener;
import com.belnedex.common.receiver.UMRemoteReceiver;
import com.belnedex.common.sender.IUMSender;
import com.belnedex.common.serials.ISerialTransmitter;
import com.belnedex.common.serials.SerialConfig;
import com.belnedex.common.serials.SerialProtocol;
import com.belnedex.common.serials.TcpSerialTransmitter;
import com.belnedex.common.serials.comfifo;

import java.util.Map;

/**
 * Control service of a fridge's main board. It keeps the fridge status (a UMDB), exchanges frames
 * with the board every cycle of the serial protocol, takes writes from the screens (IControlService)
 * and commands from the cloud (the receiver), passes changes to the screens (a UMDB broadcast) and
 * to the cloud (the server sender), and announces itself with the create broadcast the
 * application binds on.
 *
 * The board is reached through a serial-to-TCP bridge when the setting "belnedex.board" (a system
 * property) holds its host:port; without it the protocol's simulate() plays the board.
 *
 * Subclasses supply the DB, the protocol, the sender and receiver, and hook into the exchange:
 * onStatusInit when the status is first filled, onSerialPreWrite before a write from the screens
 * is applied, onSerialReceived before a board frame is applied, onRemoteCtrlReceived before a
 * cloud command is applied and onRemoteCtrlSend before the status is uploaded.
 */
public abstract class UMBaseControlService<T extends UMDB> extends Service implements IControlService {
	private final static String TAG = "UMBaseControlService";

	public final static String ACTION_CREATE = "com.belnedex.fridge.controlservice.create";
	public final static String SETTING_BOARD = "belnedex.board";
	/**
	 * Status uploads at least this often (ms), sensor readings included.
	 */
	final static int UPLOAD_PERIOD = 60 * 1000;

	protected T m_db;
	private SerialProtocol m_serialProtocol;
	private ISerialTransmitter m_transmitter;
	private boolean m_portOpened = false;
	private final comfifo m_fifo = new comfifo();
	private int[] m_boardBuffer;
	private IUMSender m_svrSender;
	private BaseReceiver m_receiver;
	private SerialThread m_thread;
	private volatile boolean m_paused = false;
	private volatile int[] m_sendBytes = new int[0];
	private volatile int[] m_recvBytes = new int[0];
	private long m_lastFrameTime;
	private long m_lastUploadTime;
	private final Object m_lock = new Object();

	public abstract T initMyDB();

	protected abstract IUMSender initSvrSender();

	protected abstract SerialProtocol getSerialProtocol();

	protected abstract BaseReceiver initReceiver();

	protected int onStatusInit(UMDB db) {
		return 0;
	}

	protected void onSerialPreWrite(UMDB db) {
	}

	protected void onSerialReceived(UMDB db) {
	}

	/**
	 * Returns what to upload; null skips this upload.
	 */
	protected UMDB onRemoteCtrlSend(UMDB db) {
		return db;
	}

	protected void onRemoteCtrlReceived(UMDB db) {
	}

	private final IUMSender m_uiSender = new IUMSender() {
		@Override
		public void start() {
		}

		@Override
		public void send(Context context, UMDB umdb) {
			Intent intent = new Intent(UMRemoteReceiver.RECEIVED_UMDB_MSG);
			intent.putExtra(UMRemoteReceiver.RECEIVED_UMDB_PARA, umdb);
			context.sendBroadcast(intent);
		}
	};

	/**
	 * Sends a UMDB to the screens.
	 */
	protected IUMSender getUISender() {
		return m_uiSender;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		m_db = initMyDB();
		for (Map.Entry<String, String> it : UMDB.getDefaultValues().entrySet()) {
			m_db.setValue(it.getKey(), it.getValue());
		}
		onStatusInit(m_db);
		StatusManager.getInstance().setCurrentStatus(m_db, m_flashListener);

		m_serialProtocol = getSerialProtocol();
		m_transmitter = TcpSerialTransmitter.fromAddress(System.getProperty(SETTING_BOARD));
		m_serialProtocol.setSimulate(m_transmitter == null);

		m_svrSender = initSvrSender();
		if (m_svrSender != null) {
			m_svrSender.start();
		}
		m_receiver = initReceiver();
		if (m_receiver != null) {
			m_receiver.setReceiverListener(m_receiverListener);
			m_receiver.startReceive(this);
		}
		startSerial();
		Log.d(TAG, "onCreate, simulate " + m_serialProtocol.isSimulate());
		sendBroadcast(new Intent(ACTION_CREATE));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		stopSerial();
		if (m_receiver != null) {
			m_receiver.stopReceive();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return m_binder;
	}

	@Override
	public IBinder asBinder() {
		return m_binder;
	}

	// ========================== IControlService ==========================

	private final IControlService.Stub m_binder = new IControlService.Stub() {

		@Override
		public void update(String key, String value) throws RemoteException {
			UMDB db = new UMDB();
			db.setValue(key, value);
			applyWrite(db);
		}

		@Override
		public void updateDB(UMDB db) throws RemoteException {
			UMDB copy = new UMDB();
			copy.setValues(db);
			applyWrite(copy);
		}

		@Override
		public void getAll(UMDB db) throws RemoteException {
			db.setValues(m_db);
		}

		@Override
		public String getValue(String key) throws RemoteException {
			return m_db.getValue(key);
		}

		@Override
		public int[] getSendBytes() throws RemoteException {
			return m_sendBytes.clone();
		}

		@Override
		public int[] getRecvBytes() throws RemoteException {
			return m_recvBytes.clone();
		}

		@Override
		public void start() throws RemoteException {
			startSerial();
		}

		@Override
		public void stop() throws RemoteException {
			stopSerial();
		}

		@Override
		public void resume() throws RemoteException {
			m_paused = false;
		}

		@Override
		public void pause() throws RemoteException {
			m_paused = true;
		}
	};

	@Override
	public void update(String key, String value) throws RemoteException {
		m_binder.update(key, value);
	}

	@Override
	public void updateDB(UMDB db) throws RemoteException {
		m_binder.updateDB(db);
	}

	@Override
	public void getAll(UMDB db) throws RemoteException {
		m_binder.getAll(db);
	}

	@Override
	public String getValue(String key) throws RemoteException {
		return m_binder.getValue(key);
	}

	@Override
	public int[] getSendBytes() throws RemoteException {
		return m_binder.getSendBytes();
	}

	@Override
	public int[] getRecvBytes() throws RemoteException {
		return m_binder.getRecvBytes();
	}

	@Override
	public void start() throws RemoteException {
		m_binder.start();
	}

	@Override
	public void stop() throws RemoteException {
		m_binder.stop();
	}

	@Override
	public void resume() throws RemoteException {
		m_binder.resume();
	}

	@Override
	public void pause() throws RemoteException {
		m_binder.pause();
	}

	// ========================== status changes ==========================

	/**
	 * A write from the screens: the subclass resolves it, then it goes into the status and so into
	 * the next frame.
	 */
	private void applyWrite(UMDB db) {
		onSerialPreWrite(db);
		notifyChanged(merge(db, false), false);
	}

	private final IReceiverListener m_receiverListener = new IReceiverListener() {
		@Override
		public void OnReceive(Object source, UMDB msg) {
			onRemoteCtrlReceived(msg);
			notifyChanged(merge(msg, false), false);
		}

		@Override
		public void OnUIUpdateRequest(int iEventID) {
			Log.d(TAG, "OnUIUpdateRequest " + iEventID);
		}
	};

	private final StatusManager.OnStatusFlashListener m_flashListener = new StatusManager.OnStatusFlashListener() {
		@Override
		public void onStatusFlash(String key, String value) {
			UMDB db = new UMDB();
			db.setValue(key, value);
			notifyChanged(db, false);
		}
	};

	/**
	 * Copies db into the status and returns the entries that changed; from the board only the keys
	 * taken from serial frames are copied.
	 */
	private UMDB merge(UMDB db, boolean fromSerial) {
		UMDB changed = new UMDB();
		synchronized (m_lock) {
			for (Map.Entry<String, String> it : db.getDb().entrySet()) {
				String key = it.getKey();
				if (fromSerial && !UMDB.isUpdateTo(key, UMDB.UPDATE_FROM_SERIAL)) {
					continue;
				}
				if (!m_db.containValue(key) || !m_db.getValue(key).equals(it.getValue())) {
					m_db.setValue(key, it.getValue());
					changed.setValue(key, it.getValue());
				}
			}
		}
		return changed;
	}

	/**
	 * Tells the screens and the cloud about changed entries. Writes always reach the screens;
	 * board changes only for keys that go to the UI. Sensor readings from the board wait for the
	 * periodic upload.
	 */
	private void notifyChanged(UMDB changed, boolean fromSerial) {
		if (changed.getDb().isEmpty()) {
			return;
		}
		boolean toUI = !fromSerial;
		boolean toRemote = false;
		for (String key : changed.getDb().keySet()) {
			if (UMDB.isUpdateTo(key, UMDB.UPDATE_TO_UI)) {
				toUI = true;
			}
			if (UMDB.isUpdateTo(key, UMDB.UPDATE_TO_REMOTE) && !(fromSerial && UMDB.isSensorKey(key))) {
				toRemote = true;
			}
		}
		if (toUI) {
			// the screens get the whole status: the app rebuilds its warnings from it
			UMDB status = new UMDB();
			status.setValues(m_db);
			getUISender().send(this, status);
		}
		if (toRemote) {
			upload();
		}
	}

	private void upload() {
		m_lastUploadTime = System.currentTimeMillis();
		if (m_svrSender == null) {
			return;
		}
		UMDB status = new UMDB();
		status.setValues(m_db);
		UMDB db = onRemoteCtrlSend(status);
		if (db != null) {
			m_svrSender.send(this, db);
		}
	}

	// ========================== serial exchange ==========================

	private void startSerial() {
		synchronized (m_lock) {
			if (m_thread != null && m_thread.isAlive()) {
				return;
			}
			m_paused = false;
			m_lastFrameTime = System.currentTimeMillis();
			m_lastUploadTime = m_lastFrameTime;
			m_thread = new SerialThread();
			m_thread.start();
		}
	}

	private void stopSerial() {
		SerialThread thread;
		synchronized (m_lock) {
			thread = m_thread;
			m_thread = null;
		}
		if (thread != null) {
			thread.m_running = false;
			thread.interrupt();
			try {
				thread.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		closePort();
	}

	private boolean openPort() {
		if (m_serialProtocol.isSimulate() || m_portOpened) {
			return true;
		}
		SerialConfig cfg = m_serialProtocol.getSerialConfig();
		m_portOpened = m_transmitter.init(cfg.getBateRate(), cfg.getBitWidth(), cfg.getParity(), cfg.getStopBit(), 0, false) == 0;
		return m_portOpened;
	}

	private void closePort() {
		if (m_transmitter != null && m_portOpened) {
			m_transmitter.deinit();
		}
		m_portOpened = false;
		m_fifo.clear();
	}

	private class SerialThread extends Thread {
		volatile boolean m_running = true;

		SerialThread() {
			super("UMControlSerial");
		}

		@Override
		public void run() {
			int circle = Math.max(m_serialProtocol.getSerialConfig().getCircleTime(), 10);
			while (m_running) {
				long begin = System.currentTimeMillis();
				try {
					if (!m_paused) {
						cycle();
					}
				} catch (RuntimeException e) {
					Log.e(TAG, "serial cycle", e);
				}
				long rest = circle - (System.currentTimeMillis() - begin);
				try {
					Thread.sleep(Math.max(rest, 10));
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	/**
	 * One exchange: the status goes out as a frame, the board's frames that came back are applied.
	 */
	private void cycle() throws RuntimeException {
		SerialConfig cfg = m_serialProtocol.getSerialConfig();
		int wrsz = cfg.getWrsz();
		int rdsz = cfg.getRdsz();

		byte[] out = new byte[wrsz];
		m_serialProtocol.getSendProtocol().toBuffer(m_db, out);
		int[] frame = new int[wrsz];
		for (int i = 0; i < wrsz; i++) {
			frame[i] = out[i] & 0xFF;
		}
		m_serialProtocol.calcChksum(frame, wrsz);
		m_sendBytes = frame;

		if (m_serialProtocol.isSimulate()) {
			if (m_boardBuffer == null) {
				m_boardBuffer = new int[Math.max(rdsz, wrsz) + 8];
			}
			int n = m_serialProtocol.simulate(m_boardBuffer, frame);
			if (n > 0) {
				m_fifo.write(m_boardBuffer, n);
			}
		} else if (openPort()) {
			if (m_transmitter.write(frame, wrsz) < 0) {
				closePort();
			} else {
				sleepQuietly(cfg.getRwGapTime());
				int[] buffer = new int[Math.max(rdsz, 1) * 4];
				int n;
				while ((n = m_transmitter.read(buffer, buffer.length)) > 0) {
					m_fifo.write(buffer, n);
				}
				if (n < 0) {
					closePort();
				}
			}
		}

		int[] parse = new int[rdsz];
		while (m_serialProtocol.parseFrame(m_fifo, parse, rdsz) > 0) {
			if (m_serialProtocol.chkChksum(parse, rdsz)) {
				m_lastFrameTime = System.currentTimeMillis();
				m_recvBytes = parse.clone();
				onFrame(parse);
			}
		}

		long now = System.currentTimeMillis();
		UMDB comm = new UMDB();
		comm.setValue("PadCommErr", now - m_lastFrameTime > cfg.getCommTimeout() ? "1" : "0");
		notifyChanged(merge(comm, false), true);

		if (now - m_lastUploadTime > UPLOAD_PERIOD || m_db.getValue("ForceStatUpload").equals("1")) {
			upload();
		}
	}

	private void onFrame(int[] parse) {
		byte[] bytes = new byte[parse.length];
		for (int i = 0; i < parse.length; i++) {
			bytes[i] = (byte) parse[i];
		}
		UMDB db = m_serialProtocol.getRecvProtocol().toUMDB(bytes);
		onSerialReceived(db);
		notifyChanged(merge(db, true), true);
	}

	private static void sleepQuietly(int ms) {
		if (ms <= 0) {
			return;
		}
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
