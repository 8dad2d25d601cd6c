/*
 * Decodes a command frame from a byte array into a UMDB of settings. A static table, built once
 * when the class loads, maps each command byte to a protocol class. fromBuffer reads the first
 * byte as the command, creates the matching class by reflection and hands it the remaining bytes.
 * Command 0x30 is answered directly with a food-sync flag. Call fromBuffer before getCmd or getDb,
 * which otherwise return 0 and null.
 */
package com.belnedex.fridge.suning.protocol;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.protocol.IBaseProtocol;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.protocol.dbs.ResetTotalRunTimeProtocol;
import com.belnedex.fridge.suning.protocol.dbs.RunModeProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SetChillTmpProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SetFreezeTmpProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SetVarTmpProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SwitchChildLockProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SwitchChillRoomProtocol;
import com.belnedex.fridge.suning.protocol.dbs.SwitchVarRoomProtocol;
import com.belnedex.fridge.suning.protocol.dbs.TotalSettingProtocol;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ControlProtocol{
	public static final int CMD_TOTAL_SET = 0x01;//全局设定
	public static final int CMD_RUN_MODE_SET = 0x02;//运行模式设定
	public static final int CMD_CHILL_ROOM_TEMP_SET = 0x03;//2、3冷藏室温度设定
	public static final int CMD_VAR_ROOM_TEMP_SET = 0x04;//变温室温度设定
	public static final int CMD_FREEZE_ROOM_TEMP_SET = 0x05;//冷冻室温度设定
	public static final int CMD_SWITCH_CHILL_ROOM = 0x06;//2/3冷藏室设定
	public static final int CMD_SWITCH_VAR_ROOM = 0x07;//变温室设定
	public static final int CMD_SWITCH_CHILD_LOCK = 0x08;//童锁
	public static final int CMD_WIFI_ENERGY = 0x09;//WIFI配置
	public static final int CMD_RESET_TOTAL_RUNTIME = 0x10;// 总运行时间清零
	
	 public static final int CMD_UI_REFRESH_REQUEST     = 0x30; //UI刷新
	/**
	 * Shared by all instances and filled only in the static block. 0x09 and 0x30 have no entry, so
	 * 0x09 is rejected and 0x30 is handled separately in fromBuffer.
	 */
	static Map<Integer,Class<? extends IBaseProtocol>> m_sDefineLst = new HashMap<Integer,Class<? extends IBaseProtocol>>();
	static{
		m_sDefineLst.put(CMD_TOTAL_SET, TotalSettingProtocol.class);
		m_sDefineLst.put(CMD_RUN_MODE_SET, RunModeProtocol.class);
		m_sDefineLst.put(CMD_CHILL_ROOM_TEMP_SET, SetChillTmpProtocol.class);
		m_sDefineLst.put(CMD_VAR_ROOM_TEMP_SET, SetVarTmpProtocol.class);
		m_sDefineLst.put(CMD_FREEZE_ROOM_TEMP_SET, SetFreezeTmpProtocol.class);
		m_sDefineLst.put(CMD_SWITCH_CHILD_LOCK, SwitchChildLockProtocol.class);
		m_sDefineLst.put(CMD_SWITCH_CHILL_ROOM, SwitchChillRoomProtocol.class);
		m_sDefineLst.put(CMD_SWITCH_VAR_ROOM, SwitchVarRoomProtocol.class);

       //kod231xga doesn't support resetting the total run time
		if (!"kod231xga".equals(SuningFridgeConfig.getFridgeConfig().getM_FridgeName()))
		{
			// The fridge name is read once, when the class is initialized, so whether 0x10 is
			// accepted depends on the config at that moment.
			m_sDefineLst.put(CMD_RESET_TOTAL_RUNTIME, ResetTotalRunTimeProtocol.class);
		}
	}
	private byte[] m_buffer;
	public byte getCmd() {
		return m_cmd;
	}
	private byte m_cmd;
	
	private UMDB m_db;
	
	public UMDB getDb(){
		return m_db;		
	}
	
	
	
	/**
	 * if UI need to update
	 */
	private boolean m_isUIUpdate;	
	public boolean isUIUpdate(){
		return m_isUIUpdate;
	}
	public ControlProtocol(){
		super();
	}
	public void fromBuffer(byte[] buff) throws InstantiationException, IllegalAccessException{
		m_buffer = buff;
		
		// A frame needs the command byte plus at least one content byte. m_buffer is assigned
		// before this check, so a rejected buffer still replaces it.
		if (m_buffer==null || m_buffer.length<2)
		{
			throw new IllegalArgumentException("IllegalArgument for fromBuffer@ControlProtocol");
		}
		m_cmd =  m_buffer[0];
		
		if (m_cmd == (CMD_UI_REFRESH_REQUEST))
		{
			m_db = new UMDB();
			m_db.setValue(FridgeDB.SYNC_FOOD, "1");
		}
		else
		{
			// The byte is sign-extended, so a command of 0x80 or above becomes negative and never
			// matches a key.
			Integer key  = (int)m_cmd;
			if (m_sDefineLst.containsKey(key))
			{
				Class<? extends IBaseProtocol> cls = m_sDefineLst.get(key);
								
				// Drops the command byte: the frame {0x03, 0x05} passes {0x05} to
				// SetChillTmpProtocol.
				byte[] contentBuffer = Arrays.copyOfRange(m_buffer, 1, m_buffer.length);
				// Each call builds a fresh protocol instance through its no-argument constructor.
				// Reflection failures propagate as the declared exceptions.
				m_db = cls.newInstance().toUMDB(contentBuffer);
			}
			else
			{
				throw new IllegalArgumentException("Can't find cmd for "+m_cmd);
			}
		}		
	}
}
