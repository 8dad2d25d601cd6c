/*
 * Holds one appliance model's description as a mutable bean. It covers identity strings,
 * temperature ranges for three compartments, which compartments exist and can be switched, feature
 * flags, resource ids, the door layout, and the classes used to send and receive stream data.
 * Every field starts with a default and is read and written through its own getter and setter,
 * which store the value as given. The one extra method, setM_defaultDB(String, String), adds an
 * entry to the UMDB instance the config already holds instead of replacing it.
 */
package com.belnedex.common.config;

import com.belnedex.common.entities.UMDB;
import com.belnedex.common.protocol.StreamProtocol;

/**
 * @Title: FridgeConfig.java
 * @Package com.belnedex.common.config
 */

public class FridgeConfig {
    /**
     * Door layout choices for the cabinet; m_fridgeExterior starts at ThreeDoors, so a model with
     * another layout must set it explicitly.
     */
    public enum FridgeExterior{
        ThreeDoors,//三门
        FourDoorsFrench,//四门法式
        FourDoorsCross,//四门十字
        TwoDoors//对开门
    }
    /**
     * Default identity and connection strings; each is replaced wholesale by its setter, and
     * nothing here parses or checks their contents.
     */
    String m_FridgeID = "111C12002400081001020061800118420000000000";
    String m_FridgeName = "bcd-251wdcpu1";
	String m_FridgeBand = "haier";
	String m_remoteUrl = "remote.appliance.example";
	String m_deviceType  = "fridge";
    /**
     * Refrigeration compartment range defaults to 2 through 10. Each Min and Max pair is set
     * independently, so keeping Min at or below Max is left to the caller.
     */
    int m_RefrigerationMin = 2;
	int m_RefrigerationMax = 10;

	/**
	 * Variable compartment range, -18 through 5, spans the values that the refrigeration and
	 * freezer ranges cover separately.
	 */
	int m_VarMin = -18;
	int m_VarMax = 5;

    /**
     * Freezer compartment range, -24 through -16, lies entirely below the refrigeration range.
     */
    int m_FreezeMin = -24;
	int m_FreezeMax = -16;
	
	/**
	 * Created eagerly so that setM_defaultDB(String, String) can add entries without a null check;
	 * passing null to setM_defaultDB(UMDB) makes that two-argument call throw a
	 * NullPointerException.
	 */
	UMDB m_defaultDB = new UMDB();
	/**
	 * Compartment presence flags; all three compartments exist by default.
	 */
	boolean m_RefrigerationRoom = true;
	boolean m_VarRoom = true;
	boolean m_FreezeRoom = true;

	/**
	 * Freezer split flags, both off by default, kept apart from the m_FreezeRoom presence flag.
	 */
	boolean m_FreezeRoomLeftRight = false;
	boolean m_FreezeRoomUpDown = false;

	/**
	 * Switch flags are separate from presence: only the refrigeration compartment defaults to
	 * switchable, while the variable and freezer compartments default to not switchable.
	 */
	boolean m_RefrigerationRoomSwitch = true;
	boolean m_VarRoomSwitch = false;
	boolean m_FreezeRoomSwitch = false;
	
	boolean m_VarFastChill = false;
	boolean m_VarTempMode = false;
	boolean m_HDSensor = false;
	boolean m_PadOpenDoorAlarm = false;
	boolean m_RecipeMode = false;

	/**
	 * Resource ids and the count default to 0; getters return 0 until a setter runs.
	 */
	int m_settingResID  = 0;
	int m_foodMngResID  = 0;
	int m_uvcCount = 0;

	/**
	 * Voice, disinfection and yogurt feature flags, all off by default.
	 */
	boolean m_iflyWakeup = false;
	boolean m_AISpeech = false;
    boolean m_disinfection = false;
    boolean m_yogurt = false;

	/**
	 * Camera and recognition flags default off, except m_humanDetectSensor, which defaults on.
	 */
	boolean m_frontCamera = false;
	boolean m_cameraMonitor = false;
	boolean m_faceRecognize = false;
	boolean m_foodRecognize = false;
	boolean m_humanDetectSensor = true;

	/**
	 * Orientation defaults to -1 and is stored apart from m_portraitScreen; nothing in this class
	 * keeps the two consistent.
	 */
	int m_screenOrientation = -1;
	boolean m_portraitScreen = false;

	/**
	 * The protocol classes have no default, so their getters return null until the setters are
	 * called.
	 */
	Class<? extends StreamProtocol> m_clsSendProtocol;
	Class<? extends StreamProtocol> m_clsRecvProtocol;
	FridgeExterior m_fridgeExterior = FridgeExterior.ThreeDoors;


	public String getM_FridgeID() {
		return m_FridgeID;
	}
	public void setM_FridgeID(String m_FridgeID) {
		this.m_FridgeID = m_FridgeID;
	}
	public String getM_FridgeName() {
		return m_FridgeName;
	}
	public void setM_FridgeName(String m_FridgeName) {
		this.m_FridgeName = m_FridgeName;
	}
	public String getM_FridgeBand() {
		return m_FridgeBand;
	}
	public void setM_FridgeBand(String m_FridgeBand) {
		this.m_FridgeBand = m_FridgeBand;
	}
	public String getM_remoteUrl() {
		return m_remoteUrl;
	}
	public void setM_remoteUrl(String m_remoteUrl) {
		this.m_remoteUrl = m_remoteUrl;
	}
	public String getM_deviceType() {
		return m_deviceType;
	}
	public void setM_deviceType(String m_deviceType) {
		this.m_deviceType = m_deviceType;
	}
	public int getM_RefrigerationMin() {
		return m_RefrigerationMin;
	}
	public void setM_RefrigerationMin(int m_RefrigerationMin) {
		this.m_RefrigerationMin = m_RefrigerationMin;
	}
	public int getM_RefrigerationMax() {
		return m_RefrigerationMax;
	}
	public void setM_RefrigerationMax(int m_RefrigerationMax) {
		this.m_RefrigerationMax = m_RefrigerationMax;
	}
	public int getM_VarMin() {
		return m_VarMin;
	}
	public void setM_VarMin(int m_VarMin) {
		this.m_VarMin = m_VarMin;
	}
	public int getM_VarMax() {
		return m_VarMax;
	}
	public void setM_VarMax(int m_VarMax) {
		this.m_VarMax = m_VarMax;
	}
	public int getM_FreezeMin() {
		return m_FreezeMin;
	}
	public void setM_FreezeMin(int m_FreezeMin) {
		this.m_FreezeMin = m_FreezeMin;
	}
	public int getM_FreezeMax() {
		return m_FreezeMax;
	}
	public void setM_FreezeMax(int m_FreezeMax) {
		this.m_FreezeMax = m_FreezeMax;
	}
	public UMDB getM_defaultDB() {
		return m_defaultDB;
	}
	public void setM_defaultDB(UMDB m_defaultDB) {
		this.m_defaultDB = m_defaultDB;
	}
	public boolean isM_RefrigerationRoom() {
		return m_RefrigerationRoom;
	}
	public void setM_RefrigerationRoom(boolean m_RefrigerationRoom) {
		this.m_RefrigerationRoom = m_RefrigerationRoom;
	}
	public boolean isM_VarRoom() {
		return m_VarRoom;
	}
	public void setM_VarRoom(boolean m_VarRoom) {
		this.m_VarRoom = m_VarRoom;
	}
	public boolean isM_FreezeRoom() {
		return m_FreezeRoom;
	}
	public void setM_FreezeRoom(boolean m_FreezeRoom) {
		this.m_FreezeRoom = m_FreezeRoom;
	}
	public boolean isM_FreezeRoomLeftRight() {
		return m_FreezeRoomLeftRight;
	}
	public void setM_FreezeRoomLeftRight(boolean m_FreezeRoomLeftRight) {
		this.m_FreezeRoomLeftRight = m_FreezeRoomLeftRight;
	}
	public boolean isM_FreezeRoomUpDown() {
		return m_FreezeRoomUpDown;
	}
	public void setM_FreezeRoomUpDown(boolean m_FreezeRoomUpDown) {
		this.m_FreezeRoomUpDown = m_FreezeRoomUpDown;
	}
	public boolean isM_RefrigerationRoomSwitch() {
		return m_RefrigerationRoomSwitch;
	}
	public void setM_RefrigerationRoomSwitch(boolean m_RefrigerationRoomSwitch) {
		this.m_RefrigerationRoomSwitch = m_RefrigerationRoomSwitch;
	}
	public boolean isM_VarRoomSwitch() {
		return m_VarRoomSwitch;
	}
	public void setM_VarRoomSwitch(boolean m_VarRoomSwitch) {
		this.m_VarRoomSwitch = m_VarRoomSwitch;
	}
	public boolean isM_FreezeRoomSwitch() {
		return m_FreezeRoomSwitch;
	}
	public void setM_FreezeRoomSwitch(boolean m_FreezeRoomSwitch) {
		this.m_FreezeRoomSwitch = m_FreezeRoomSwitch;
	}
	public boolean isM_VarFastChill() {
		return m_VarFastChill;
	}
	public void setM_VarFastChill(boolean m_VarFastChill) {
		this.m_VarFastChill = m_VarFastChill;
	}
	public boolean isM_VarTempMode() {
		return m_VarTempMode;
	}
	public void setM_VarTempMode(boolean m_VarTempMode) {
		this.m_VarTempMode = m_VarTempMode;
	}
	public boolean isM_HDSensor() {
		return m_HDSensor;
	}
	public void setM_HDSensor(boolean m_HDSensor) {
		this.m_HDSensor = m_HDSensor;
	}
	public boolean isM_PadOpenDoorAlarm() {
		return m_PadOpenDoorAlarm;
	}
	public void setM_PadOpenDoorAlarm(boolean m_PadOpenDoorAlarm) {
		this.m_PadOpenDoorAlarm = m_PadOpenDoorAlarm;
	}
	public boolean isM_RecipeMode() {
		return m_RecipeMode;
	}
	public void setM_RecipeMode(boolean m_RecipeMode) {
		this.m_RecipeMode = m_RecipeMode;
	}
	public int getM_uvcCount() {
		return m_uvcCount;
	}
	public void setM_uvcCount(int m_uvcCount) {
		this.m_uvcCount = m_uvcCount;
	}
	public boolean isM_iflyWakeup() {
		return m_iflyWakeup;
	}
	public void setM_iflyWakeup(boolean m_iflyWakeup) {
		this.m_iflyWakeup = m_iflyWakeup;
	}

    public boolean isM_AISpeech() {
        return m_AISpeech;
    }
    public void setM_AISpeech(boolean m_AISpeech) {
        this.m_AISpeech = m_AISpeech;
    }

    public boolean isM_disinfection() {
        return m_disinfection;
    }
    public void setM_disinfection(boolean m_disinfection) {
        this.m_disinfection = m_disinfection;
    }

    public boolean isM_yogurt() {
        return m_yogurt;
    }
    public void setM_yogurt(boolean m_yogurt) {
        this.m_yogurt = m_yogurt;
    }

    public boolean isM_frontCamera() {
		return m_frontCamera;
	}
	public void setM_frontCamera(boolean m_frontCamera) {
		this.m_frontCamera = m_frontCamera;
	}
	public boolean isM_cameraMonitor() {
		return m_cameraMonitor;
	}
	public void setM_cameraMonitor(boolean m_cameraMonitor) {
		this.m_cameraMonitor = m_cameraMonitor;
	}
	public boolean isM_faceRecognize() {
		return m_faceRecognize;
	}
	public void setM_faceRecognize(boolean m_faceRecognize) {
		this.m_faceRecognize = m_faceRecognize;
	}
	public boolean isM_foodRecognize() {
		return m_foodRecognize;
	}
	public void setM_foodRecognize(boolean m_foodRecognize) {
		this.m_foodRecognize = m_foodRecognize;
	}
	public boolean isM_humanDetectSensor() {
		return m_humanDetectSensor;
	}
	public void setM_humanDetectSensor(boolean m_humanDetectSensor) {
		this.m_humanDetectSensor = m_humanDetectSensor;
	}
	public int getM_settingResID() {
		return m_settingResID;
	}
	public void setM_settingResID(int m_settingResID) {
		this.m_settingResID = m_settingResID;
	}
	public int getM_foodMngResID() {
		return m_foodMngResID;
	}
	public void setM_foodMngResID(int m_foodMngResID) {
		this.m_foodMngResID = m_foodMngResID;
	}
	public Class<? extends StreamProtocol> getM_clsSendProtocol() {
		return m_clsSendProtocol;
	}
	public void setM_clsSendProtocol(Class<? extends StreamProtocol> m_clsSendProtocol) {
		this.m_clsSendProtocol = m_clsSendProtocol;
	}
	public Class<? extends StreamProtocol> getM_clsRecvProtocol() {
		return m_clsRecvProtocol;
	}
	public void setM_clsRecvProtocol(Class<? extends StreamProtocol> m_clsRecvProtocol) {
		this.m_clsRecvProtocol = m_clsRecvProtocol;
	}

	/**
	 * Adds one key/value pair to the held UMDB instance instead of replacing it, so callers that
	 * earlier fetched it through getM_defaultDB see the new entry too.
	 */
	public void setM_defaultDB(String key, String value){
		this.m_defaultDB.addValue(key, value);
	}
	public FridgeExterior getM_fridgeExterior() {
		return m_fridgeExterior;
	}
	public void setM_fridgeExterior(FridgeExterior m_fridgeExterior) {
		this.m_fridgeExterior = m_fridgeExterior;
	}
	public int getM_screenOrientation() {
		return m_screenOrientation;
	}
	public void setM_screenOrientation(int m_screenOrientation) {
		this.m_screenOrientation = m_screenOrientation;
	}
	/**
	 * The only boolean accessor here named get rather than is, so callers must use
	 * getM_portraitScreen.
	 */
	public boolean getM_portraitScreen() {
		return m_portraitScreen;
	}
	public void setM_portraitScreen(boolean m_portraitScreen) {
		this.m_portraitScreen = m_portraitScreen;
	}
}
