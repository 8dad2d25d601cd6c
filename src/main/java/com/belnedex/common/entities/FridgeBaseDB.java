/*
 * Defines string constants naming fridge modes, target and sensor temperatures, and door-open and
 * room-close states for the Chill, Freeze and Var compartments. Each constant's value equals its
 * own name.
 */
package com.belnedex.common.entities;

/**
 * Adds only static constants and declares no instance members of its own.
 */
public class FridgeBaseDB extends UMDB{
	public final static String Holiday="Holiday";
	public final static String FastFreeze="FastFreeze";
	public final static String FastChill="FastChill";
	public final static String Inteligence="Inteligence";
	public final static String ChillTemp="ChillTemp";
	public final static String FreezeTemp="FreezeTemp";
	public final static String VarTemp="VarTemp";
	/**
	 * The sensor constants follow the same Chill, Freeze, Var order as the target temperatures
	 * above, as do both door groups.
	 */
	public final static String ChillSensorTemp="ChillSensorTemp";
	public final static String FreezeSensorTemp="FreezeSensorTemp";
	public final static String VarSensorTemp="VarSensorTemp";
	public final static String ChillRoomDoorOpen="ChillRoomDoorOpen";
	public final static String FreezeRoomDoorOpen="FreezeRoomDoorOpen";
	public final static String VarRoomDoorOpen="VarRoomDoorOpen";
	public final static String ChillRoomClose="ChillRoomClose";
	public final static String FreezeRoomClose="FreezeRoomClose";
	public final static String VarRoomClose="VarRoomClose";
}
