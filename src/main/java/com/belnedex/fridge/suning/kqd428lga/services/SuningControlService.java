/*
 * Acts as the fridge's control service on top of the shared base service, working on a FridgeDB
 * key/value status. Reads and writes go through m_if, the control interface taken from the
 * service's own binder in onCreate. Each batch bound for the serial board, and each batch from
 * remote control, first passes through preProcessMode. preProcessMode lets one operating mode win,
 * clears the others, restores or overrides the three compartment set-points, starts or stops the
 * fast-mode timers and saves default-DB keys to config storage. Board reports drive the rest:
 * fast-mode shutdowns, the completion flag, door-open screen wake-ups and the 2 or 5 minute door
 * alarm timers.
 */
package com.belnedex.fridge.suning.kqd428lga.services;

import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.Toast;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.managers.StatusManager;
import com.belnedex.common.receiver.BaseReceiver;
import com.belnedex.common.sender.IUMSender;
import com.belnedex.common.serials.SerialProtocol;
import com.belnedex.common.services.IControlService;
import com.belnedex.common.services.UMBaseControlService;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.kqd428lga.SuningApplication;
import com.belnedex.fridge.suning.kqd428lga.receivers.SuningPushReceiver;
import com.belnedex.fridge.suning.kqd428lga.sender.SuningCloudSender;
import com.belnedex.fridge.suning.protocol.FridgeDB;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGAProtocol;

import java.util.Map;

public class SuningControlService extends UMBaseControlService<FridgeDB> {
	final static String TAG = "SuningControlService"; 
	/**
	 * Null until onCreate runs. While it is null, update, updateDB, getAll, start, stop, pause and
	 * resume do nothing, the byte getters return empty arrays, and getValue falls back to the
	 * configured default value.
	 */
	IControlService m_if;
	
	@Override
	public FridgeDB initMyDB() {
		return new FridgeDB();
	}
		
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Created on the first getSerialProtocol call and reused afterwards; onSerialReceived reads
	 * isSimulate from it.
	 */
	SerialProtocol m_protocol=null;
	/**
	 * Owner strings for UMTimer; m_timerModeListener branches on them to decide what a timeout
	 * does.
	 */
	final static String TIMER_FASTCHILL = "fastchillcmplt";
	final static String TIMER_FASTFREEZE = "fastfreezecmplt";
	final static String TIMER_CHILLDOOR2MALARM = "chilldoor2malarm";
	final static String TIMER_CHILLDOOR5MALARM = "chilldoor5malarm";
	final static String TIMER_VARDOORALARM = "vardooralarm";
	final static String TIMER_FREEZEDOORALARM = "freezedooralarm";
	final static int m_chillTime = 86460;//seconds: 1 day + 1 min
	final static int m_freezeTime = 172860;//seconds: 2 days + 1 min
	/**
	 * Last set-points chosen by the user, read from config storage with the default DB as
	 * fallback. A mode that overrides a temperature restores these when it is cleared, and
	 * preProcessMode replaces them whenever the user changes a set-point.
	 */
	String m_chillTempBak = UMConfigStorage.getConfigValue("ChillTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("ChillTemp"));
	String m_varTempBak = UMConfigStorage.getConfigValue("VarTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("VarTemp"));
	String m_freezeTempBak = UMConfigStorage.getConfigValue("FreezeTemp",SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("FreezeTemp"));
	/**
	 * Shared by the fast-mode and door-alarm timers. A fast-mode timeout turns the mode off and
	 * restores the backed-up set-point. A door timeout only raises an alarm flag in the UI status.
	 */
	UMTimer.UMTimerOutListener m_timerModeListener = new UMTimer.UMTimerOutListener() {
		@Override
		public void UMTimeOut(String owner) {
			try {
				boolean dbupdate=false;
				if(owner.equals(TIMER_FASTFREEZE)){
					update("FastFreeze", "0");
					update("FreezeTemp", m_freezeTempBak);
					Log.d(TAG, "FastFreezeTimeOut");
				}else
				if(owner.equals(TIMER_FASTCHILL)){
					update("FastChill", "0");
					update("ChillTemp", m_chillTempBak);
					Log.d(TAG, "FastChillTimeOut");
				}else
				if (owner.equals(TIMER_CHILLDOOR2MALARM)){
					StatusManager.getUIStatus().flashDB("ChillDoorOpen2MAlarm", "1");
					dbupdate=true;
					Log.d(TAG, "ChillDoorOpen2MAlarm timeout - show warning");
				}
				else if (owner.equals(TIMER_CHILLDOOR5MALARM)){
					StatusManager.getUIStatus().flashDB("ChillDoorOpen5MAlarm", "1");
					dbupdate=true;
					Log.d(TAG, "ChillDoorOpen5MAlarm timeout - show warning");
				}
				else if(owner.equals(TIMER_VARDOORALARM)){
					StatusManager.getUIStatus().flashDB("VarDoorOpenAlarm", "1");
					dbupdate=true;
					Log.d(TAG, "VarDoorOpenAlarm timeout - show warning");
				}
				else if(owner.equals(TIMER_FREEZEDOORALARM)){
					StatusManager.getUIStatus().flashDB("FreezeDoorOpenAlarm", "1");
					dbupdate=true;
					Log.d(TAG, "FreezeDoorOpenAlarm timeout - show warning");
				}
					// The warning is shown only for door alarms, and only when updateWarnList
					// reports that the warning list changed for the current UI status.
					if (dbupdate && SuningApplication.getInstance().updateWarnList(StatusManager.getUIStatus().GetCurrentStatus())){
						SuningApplication.getInstance().showWarnMsg();
					}
			} catch (RemoteException e) {
				e.printStackTrace();
			}			
		}
	};
	@Override
	public void onCreate() {
		super.onCreate();
		// From here on, every proxied call reaches the real interface; calls made earlier were
		// dropped.
		m_if = IControlService.Stub.asInterface(this.asBinder());
		if (SuningFridgeConfig.getFridgeConfig().getM_FridgeName().equals("kqd428lga"))
			UMConfigStorage.setConfigValue("VarRoomClose", "0");
		try {
			this.update("PadInitCmplt", "1");
			this.update("NoKeyTimeout", "1");
			// Builds a single batch holding every default-DB key, each set to its stored value or
			// else its default, so the status starts from the last persisted settings.
			UMDB db = new UMDB();			
			for (Map.Entry<String, String> it: SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getDb().entrySet()){
				db.setValue(it.getKey(), UMConfigStorage.getConfigValue(it.getKey(), it.getValue()));
			}
			updateDB(db);
			Log.d(TAG, "onCreate, initialize fridge values");
		} 
		catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected IUMSender initSvrSender() {
		Toast.makeText(this, "initServer ok", Toast.LENGTH_SHORT).show();
		return  new SuningCloudSender();
	}

	@Override
	protected SerialProtocol getSerialProtocol() {
		// Lazy creation, so every caller gets the same protocol object.
		if (m_protocol == null) m_protocol = new KQD428LGAProtocol(); 
		return m_protocol;
	}
	
	@Override
	protected BaseReceiver initReceiver() {
		return new SuningPushReceiver();
	}
	
	@Override
	public void update(String db, String value) throws RemoteException {
		if (m_if != null)		
			m_if.update(db, value);
	}
	@Override
	public void updateDB(UMDB db) throws RemoteException {
		if (m_if != null)
			m_if.updateDB(db);
	}
	@Override
	public void getAll(UMDB db)throws RemoteException {
		if (m_if != null)
			m_if.getAll(db);	
	}
	
	@Override
	public String getValue(String key) throws RemoteException {
		if (m_if != null)
			return m_if.getValue(key);	
		else return SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue(key);
	}
	/**
	 * Keeps the fast-mode timers in step with the flags in the batch: a flag of "1" starts the
	 * timer if it is not running, and a flag of "0" stops it if it is running. Any exception is
	 * caught and printed, so a failure here never breaks the write.
	 */
	private void fastFreezeTimerSet(UMDB db){
		try {
			if (db.getValue("FastFreeze").equals("1") && 
				!UMTimer.getInstance().isRunning(TIMER_FASTFREEZE)){
				// Normal length is 172860 s × 1000 = 172,860,000 ms. With ShortTime set to "1" it
				// becomes 48 × 60 × 1000 + 1000 = 2,881,000 ms. Fast chill has no short variant.
				long timerTime = m_freezeTime*1000L;
				if (getValue("ShortTime").equals("1")) timerTime = DateUtils.SECOND_IN_MILLIS*60*48+1000;
				UMTimer.getInstance().startTimer(TIMER_FASTFREEZE, timerTime, 1, m_timerModeListener);
				Log.d(TAG, "FastFreezeTimerStart");
			}			
			if (db.getValue("FastFreeze").equals("0") && 
				UMTimer.getInstance().isRunning(TIMER_FASTFREEZE)){
				UMTimer.getInstance().stopTimer(TIMER_FASTFREEZE);
				Log.d(TAG, "FastFreezeTimerStop");
			}				
			if (db.getValue("FastChill").equals("1") && 
				!UMTimer.getInstance().isRunning(TIMER_FASTCHILL)){
				// 86460 × 1000 = 86,460,000 ms, which still fits in an int, so no long literal is
				// needed here.
				long timerTime = m_chillTime*1000;
				UMTimer.getInstance().startTimer(TIMER_FASTCHILL, timerTime, 1, m_timerModeListener);
				Log.d(TAG, "FastChillTimerStart");
			}
			if (db.getValue("FastChill").equals("0") && 
				UMTimer.getInstance().isRunning(TIMER_FASTCHILL)){
				UMTimer.getInstance().stopTimer(TIMER_FASTCHILL);
				Log.d(TAG, "FastChillTimerStop");
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Saves only keys that exist in the default DB. Other keys in the batch, such as sensor
	 * readings or flags, are not stored.
	 */
	private void updateConfig(UMDB db){
		for ( Map.Entry<String, String> it : SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getDb().entrySet()){
			String key = it.getKey();
			if (db.containValue(key))
				UMConfigStorage.setConfigValue(key, db.getValue(key));
		}
	}	
	/**
	 * Works in priority order: ChillRoomClose, then FastFreeze, then Inteligence, then Holiday,
	 * then FastChill. The first key found set to "1" clears the modes that conflict with it and
	 * fixes the temperatures. If none is set, the else branch treats the batch as set-point or
	 * mode-off changes, compares each one with the current status value and restores the backups
	 * where needed.
	 */
	void preProcessMode(UMDB db){
		boolean chillChanged=false;
		boolean varChanged=false;
		boolean freezeChanged=false;
		boolean chillroomclose=db.getDb().containsKey("ChillRoomClose")&&
				db.getValue("ChillRoomClose").equals("1");
		boolean fastfreeze=db.getDb().containsKey("FastFreeze")&&
				db.getValue("FastFreeze").equals("1");
		boolean fresh=db.getDb().containsKey("Fresh")&&
				db.getValue("Fresh").equals("1");
		boolean holiday=db.getDb().containsKey("Holiday")&&
				db.getValue("Holiday").equals("1");
		boolean fastchill=db.getDb().containsKey("FastChill")&&
				db.getValue("FastChill").equals("1");
		boolean inteligence=db.getDb().containsKey("Inteligence")&&
				db.getValue("Inteligence").equals("1");
		try {
			if (chillroomclose){
				db.setValue("Inteligence", "0");
				db.setValue("Holiday", "0");
				db.setValue("FastChill", "0");		
				// FreezeTemp is restored only if Inteligence is active in the current status,
				// because that mode is the one that had overridden the freezer set-point.
				if (getValue("Inteligence").equals("1"))
					db.setValue("FreezeTemp", m_freezeTempBak);
				db.setValue("VarTemp", m_varTempBak);
				db.setValue("ChillTemp", m_chillTempBak);
			} else
			if (fastfreeze){
				db.setValue("Holiday", "0");
				db.setValue("Inteligence", "0");
				db.setValue("FastChill", "0");	
				// Fast freeze pins the freezer to -24 and returns the other two compartments to
				// their backups.
				db.setValue("FreezeTemp", "-24");		
				db.setValue("VarTemp", m_varTempBak);
				db.setValue("ChillTemp", m_chillTempBak);
			} else
			if (inteligence){
				db.setValue("Holiday", "0");
				db.setValue("FastFreeze", "0");
				db.setValue("FastChill", "0");	
				db.setValue("ChillTemp", "5");		
				db.setValue("FreezeTemp", "-18");
				db.setValue("VarTemp", "-8");
				db.setValue("ChillRoomClose", "0");
			} else
			if (holiday){
				db.setValue("Inteligence", "0");
				db.setValue("FastFreeze", "0");
				db.setValue("FastChill", "0");	
				db.setValue("ChillTemp", "8");		
				db.setValue("VarTemp", "-3");
				db.setValue("FreezeTemp", m_freezeTempBak);
				db.setValue("ChillRoomClose", "0");
			} else	
			if (fastchill){
				db.setValue("Inteligence", "0");
				db.setValue("FastFreeze", "0");
				db.setValue("Holiday", "0");	
				db.setValue("ChillTemp", "2");		
				db.setValue("VarTemp", m_varTempBak);
				db.setValue("FreezeTemp", m_freezeTempBak);
				db.setValue("ChillRoomClose", "0");
			} else{
				// ChillRoomClose present but not "1" means the chill room is reopening, so the
				// chill set-point has to be sent again.
				chillChanged = db.getDb().containsKey("ChillRoomClose");
				// A mode key that is present but not "1" means a mode is being switched off. All
				// three compartments then go back to their backed-up set-points.
				if (db.getDb().containsKey("FastFreeze") || db.getDb().containsKey("Inteligence")
						|| db.getDb().containsKey("Holiday") || db.getDb().containsKey("FastChill")){
					chillChanged=true;
					varChanged=true;
					freezeChanged=true;
				}
					// Example: the status has Inteligence=1 and FreezeTemp=-18, and the batch
					// brings FreezeTemp=-20. FastFreeze and Inteligence are set to "0", chill and
					// var are flagged, and the freezer backup becomes -20. At the end, the batch
					// therefore carries -20 together with the chill and var backups.
					if (db.getDb().containsKey("FreezeTemp") && 
						!db.getValue("FreezeTemp").equals(getValue("FreezeTemp"))){
						db.setValue("FastFreeze", "0");					
						if (getValue("Inteligence").equals("1")){
							db.setValue("Inteligence", "0");
							chillChanged=true;
							varChanged=true;
						}
						m_freezeTempBak=db.getValue("FreezeTemp");
						freezeChanged=true;
					}
					// A manual variable-room change ends Holiday or Inteligence. The compartments
					// those modes had overridden are flagged so that their backups are sent again.
					if (db.getDb().containsKey("VarTemp") && 
						!db.getValue("VarTemp").equals(getValue("VarTemp"))){	
						if (getValue("Holiday").equals("1")){
							db.setValue("Holiday", "0");
							chillChanged=true;
						}
						if (getValue("Inteligence").equals("1")){
							db.setValue("Inteligence", "0");
							chillChanged=true;
							freezeChanged=true;
						}
						m_varTempBak=db.getValue("VarTemp");
						varChanged=true;
					}
					if (db.getDb().containsKey("ChillTemp") && 
						!db.getValue("ChillTemp").equals(getValue("ChillTemp"))){	
						if (getValue("Holiday").equals("1")){
							db.setValue("Holiday", "0");
							varChanged=true;
						}
						if (getValue("Inteligence").equals("1")){
							db.setValue("Inteligence", "0");
							varChanged=true;
							freezeChanged=true;
						}
						// Any manual change to the chill set-point also ends fast chill.
						db.setValue("FastChill", "0");	
						m_chillTempBak=db.getValue("ChillTemp");
						chillChanged=true;
					}
					// If the batch carries ChildLock, the flagged compartments do not receive
					// their restored set-points.
					if (!db.getDb().containsKey("ChildLock")){
						if (freezeChanged) db.setValue("FreezeTemp", m_freezeTempBak);
						if (varChanged) db.setValue("VarTemp", m_varTempBak);
						if (chillChanged) db.setValue("ChillTemp", m_chillTempBak);
					}				
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Runs after the mode rules, so a fast mode that another mode or set-point cleared also
		// stops its timer.
		fastFreezeTimerSet(db);
		// Saved after the mode rules run, so config storage holds the reconciled values and not
		// the raw request.
		updateConfig(db);
	}
	@Override
	protected int onStatusInit(UMDB db) {
		// Seeds the initial status from config storage. The three sensor temperatures start at the
		// stored set-points until the board reports real readings.
		for ( Map.Entry<String, String> it : SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getDb().entrySet()){
			db.setValue(it.getKey(), UMConfigStorage.getConfigValue(it.getKey(), it.getValue()));
		}
		db.setValue("ChillSensorTemp", UMConfigStorage.getConfigValue("ChillTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("ChillTemp")));
		db.setValue("VarSensorTemp", UMConfigStorage.getConfigValue("VarTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("VarTemp")));
		db.setValue("FreezeSensorTemp", UMConfigStorage.getConfigValue("FreezeTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("FreezeTemp")));
		// Only when the pad handles open-door alarms are the four alarm keys registered with
		// FridgeDB.setUpdateTo, using the value 3.
		if (SuningFridgeConfig.getFridgeConfig().isM_PadOpenDoorAlarm()){
			FridgeDB.setUpdateTo("ChillDoorOpen2MAlarm", 3);
			FridgeDB.setUpdateTo("ChillDoorOpen5MAlarm", 3);
			FridgeDB.setUpdateTo("VarDoorOpenAlarm", 3);
			FridgeDB.setUpdateTo("FreezeDoorOpenAlarm", 3);
		}
		return 0;
	}
	@Override
	protected void onSerialPreWrite(UMDB db) {
		super.onSerialPreWrite(db);
		// Runs after the base pre-write step, so every batch sent to the board already has its
		// conflicting modes cleared and its set-points settled.
		preProcessMode(db);
	}
	@Override
	protected void onSerialReceived(UMDB db) {
		super.onSerialReceived(db);		
		//fast mode reported off by the board: confirm the switch-off after 10 s if the status still reads off
		if (db.getValue("FastFreeze").equals("0") && 
			StatusManager.getInstance().GetKeyValue("FastFreeze").equals("1")){
			UMTimer.getInstance().startTimer("FastFreezeClose", 10000, 1,
					new UMTimer.UMTimerOutListener(){
						@Override
						public void UMTimeOut(String owner) {
							try {
									if (StatusManager.getInstance().GetKeyValue("FastFreeze").equals("0"))
										SuningControlService.this.update("FastFreeze", "0");
									Log.d(TAG, "FastFreeze: 1->0");
							} catch (RemoteException e) {
								e.printStackTrace();
							}				
						}								
				});
		}
		// Same delayed confirmation as for fast freeze, without the log line.
		if (db.getValue("FastChill").equals("0") &&
			StatusManager.getInstance().GetKeyValue("FastChill").equals("1")){
			UMTimer.getInstance().startTimer("FastChillClose", 10000, 1,
					new UMTimer.UMTimerOutListener(){
						@Override
						public void UMTimeOut(String owner) {
							try {
									if (StatusManager.getInstance().GetKeyValue("FastChill").equals("0"))
										SuningControlService.this.update("FastChill", "0");
							} catch (RemoteException e) {
								e.printStackTrace();
							}				
						}								
				});
		}
		// In simulation, the sensor readings are pinned to the default set-points, and the ambient
		// reading is fixed at 22.
		if (m_protocol.isSimulate()){
			db.setValue("ChillSensorTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("ChillTemp"));
			db.setValue("FreezeSensorTemp", SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("FreezeTemp"));
			db.setValue("VarSensorTemp",  SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("VarTemp"));
			db.setValue("EnvSensorTemp",  "22");
		}
		// The board's completion flag ends fast freeze in the same way as the timer: the flag is
		// cleared and the freezer backup is restored.
		if (db.getValue("FastFreezeCmplt").equals("1")){
			try {
					update("FastFreeze", "0");
					update("FreezeTemp", m_freezeTempBak);
					Log.d(TAG, "FastFreezecmplt received");
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// Reacts only when the door goes from closed to open. The incoming "1" is compared with
		// the stored value, so a door that stays open does not wake the screen again or restart
		// the 2 and 5 minute timers.
		if (db.getValue("ChillRoomDoorOpen").equals("1")){
			try {
				if (getValue("ChillRoomDoorOpen").equals("0")){
					SystemUtils.wakeScreen();
					if (SuningFridgeConfig.getFridgeConfig().isM_PadOpenDoorAlarm()){
					UMTimer.getInstance().startTimer(TIMER_CHILLDOOR2MALARM, 2*DateUtils.MINUTE_IN_MILLIS, m_timerModeListener);
					UMTimer.getInstance().startTimer(TIMER_CHILLDOOR5MALARM, 5*DateUtils.MINUTE_IN_MILLIS, m_timerModeListener);					
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		if (db.getValue("VarRoomDoorOpen").equals("1")){
			try {
				if (getValue("VarRoomDoorOpen").equals("0")){
					SystemUtils.wakeScreen();
					if (SuningFridgeConfig.getFridgeConfig().isM_PadOpenDoorAlarm())
						UMTimer.getInstance().startTimer(TIMER_VARDOORALARM, 2*DateUtils.MINUTE_IN_MILLIS, m_timerModeListener);										
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		if (db.getValue("FreezeRoomDoorOpen").equals("1")){
			try {
				if (getValue("FreezeRoomDoorOpen").equals("0")){
					SystemUtils.wakeScreen();
					if (SuningFridgeConfig.getFridgeConfig().isM_PadOpenDoorAlarm())
						UMTimer.getInstance().startTimer(TIMER_FREEZEDOORALARM, 2*DateUtils.MINUTE_IN_MILLIS, m_timerModeListener);														
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// On the open-to-closed edge, the pending door timers are stopped and any raised alarm
		// flags are cleared. This only happens when pad door alarms are enabled, which is also the
		// only case in which they were started.
		if (SuningFridgeConfig.getFridgeConfig().isM_PadOpenDoorAlarm()){
			if (db.getValue("ChillRoomDoorOpen").equals("0")){
				try {
					if (getValue("ChillRoomDoorOpen").equals("1")){
						UMTimer.getInstance().stopTimer(TIMER_CHILLDOOR2MALARM);
						update("ChillDoorOpen2MAlarm", "0");
						UMTimer.getInstance().stopTimer(TIMER_CHILLDOOR5MALARM);
						update("ChillDoorOpen5MAlarm", "0");
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}				
			}
			if (db.getValue("VarRoomDoorOpen").equals("0")){
				try {
					if (getValue("VarRoomDoorOpen").equals("1")){
							UMTimer.getInstance().stopTimer(TIMER_VARDOORALARM);
							update("VarDoorOpenAlarm", "0");
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			} 
			if (db.getValue("FreezeRoomDoorOpen").equals("0")){
				try {
					if (getValue("FreezeRoomDoorOpen").equals("1")){
							UMTimer.getInstance().stopTimer(TIMER_FREEZEDOORALARM);
							update("FreezeDoorOpenAlarm", "0");
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}	
			}
	}
	@Override
	protected UMDB onRemoteCtrlSend(UMDB db) {
		if (db.getValue("ForceStatUpload").equals("1")) {
			StatusManager.getUIStatus().GetCurrentStatus().setValue("ForceStatUpload", 0L);
			Log.d(TAG, "onRemoteCtrlSend-> ForceStatUpload");
		}
		return super.onRemoteCtrlSend(db);
	}
	@Override
	protected void onRemoteCtrlReceived(UMDB db) {
		super.onRemoteCtrlReceived(db);
		preProcessMode(db);
		if (db.getValue("ResetTotalRunTime").equals("1")){
			// Resets both the machine's run-time counter and the TotalRunTime value in the batch.
			SystemUtils.setMachineRunTime(0L);
			db.setValue("TotalRunTime", 0L);
		}
		if (StringUtils.isEqual(db.getValue("SYNC_FOOD"), "1")){
			// Food sync requests are passed on to the UI sender unchanged.
			getUISender().send(this, db);
		}
		if (db.getValue("ForceStatUpload").equals("1")) {
			StatusManager.getUIStatus().GetCurrentStatus().setValue("ForceStatUpload", 0L);
			Log.d(TAG, "onRemoteCtrlSend-> ForceStatUpload");
		}		
	}	
	@Override
	public int[] getSendBytes() throws RemoteException {
		if (m_if != null){
			return m_if.getSendBytes();
		} else return new int[0];
	}
	@Override
	public int[] getRecvBytes() throws RemoteException {
		if (m_if != null){
			return m_if.getRecvBytes();
		} else return new int[0];
	}
	@Override
	public void start() throws RemoteException {
		if (m_if != null){
			m_if.start();
		}			
	}
	@Override
	public void stop() throws RemoteException {
		if (m_if != null){
			m_if.stop();
		}			
	}
	@Override
	public void resume() throws RemoteException {
		if (m_if != null){
			m_if.resume();
		}			
	}
	@Override
	public void pause() throws RemoteException {
		if (m_if != null){
			m_if.pause();
		}			
	}	
}
