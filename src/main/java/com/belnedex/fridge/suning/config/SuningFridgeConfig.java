/*
 * Keeps a static list of known fridge model configs and a current one, which setFridgeConfig
 * replaces by matching an ID or a name. On each successful change, the new model's name is saved
 * through UMConfigStorage under the key fridgeName. The static initializer builds the list and
 * then applies the kqd428lga model, so that selection runs once when the class loads.
 */
package com.belnedex.fridge.suning.config;

import android.util.Log;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.fridge.suning.config.fridge.BCD302WGEAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.BCD303WGEAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.BCD428WDEAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.BCD429WDEAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.KOD231XGAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.KQD428LGAFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.SuningBaseFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.WBBCD389FridgeConfig;
import com.belnedex.fridge.suning.config.fridge.WBBCD608FridgeConfig;
import com.belnedex.fridge.suning.config.fridge.ZDR446WQGVIBaiBingFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.ZDR446WQGVIFridgeConfig;
import com.belnedex.fridge.suning.config.fridge.ZQE4282LGAFFridgeConfig;

import java.util.ArrayList;
import java.util.List;

public class SuningFridgeConfig {
	static final String TAG = SuningFridgeConfig.class.getSimpleName();
	/**
	 * This starting instance is a separate object from the one added to the list below.
	 */
	static SuningBaseFridgeConfig m_fridgeConfig = new KQD428LGAFridgeConfig();
	static List<SuningBaseFridgeConfig> m_fridgeList = new ArrayList<SuningBaseFridgeConfig>();
	private static final String MODEL = "kqd428lga";
	
	static {
		
		m_fridgeList.add(new KOD231XGAFridgeConfig());
		m_fridgeList.add(new KQD428LGAFridgeConfig());
		m_fridgeList.add(new BCD428WDEAFridgeConfig());
		m_fridgeList.add(new BCD429WDEAFridgeConfig());
		m_fridgeList.add(new ZQE4282LGAFFridgeConfig());
		m_fridgeList.add(new BCD302WGEAFridgeConfig());
		m_fridgeList.add(new BCD303WGEAFridgeConfig());
		m_fridgeList.add(new WBBCD389FridgeConfig());
		m_fridgeList.add(new WBBCD608FridgeConfig());
		m_fridgeList.add(new ZDR446WQGVIFridgeConfig());
		m_fridgeList.add(new ZDR446WQGVIBaiBingFridgeConfig());

		setFridgeConfig(MODEL);
	}

	public static SuningBaseFridgeConfig getFridgeConfig() {
		synchronized(m_fridgeConfig) {
			return m_fridgeConfig;
		}
	}
	/**
	 * 
	 * @param fridgeID 冰箱 ID 或名称
	 * @return 成功改变，返回 true, 无改变或者不支持，返回 false
	 */
	public static boolean setFridgeConfig(String fridgeID) {
		Log.d(TAG, "new: " + fridgeID + "; old: " + m_fridgeConfig.getM_FridgeName() + "/" + m_fridgeConfig.getM_FridgeID());
		// When the argument already equals the current model's ID or name, this returns false
		// without touching storage. A null argument throws here.
		if(fridgeID.equals(m_fridgeConfig.getM_FridgeID()) || fridgeID.equals(m_fridgeConfig.getM_FridgeName())) return false;
		// IDs are searched across the whole list before any name, so an ID match always wins over
		// an earlier entry whose name happens to match.
		for(int i = 0; i < m_fridgeList.size(); i++) {
			if(m_fridgeList.get(i).getM_FridgeID().equals(fridgeID)) {
				m_fridgeConfig = m_fridgeList.get(i);
				UMConfigStorage.setConfigValue(OptionFridgeName, m_fridgeConfig.getM_FridgeName());
				return true;
			}
		}
		for(int i = 0; i < m_fridgeList.size(); i++) {
			if(m_fridgeList.get(i).getM_FridgeName().equals(fridgeID)) {
				m_fridgeConfig = m_fridgeList.get(i);
				UMConfigStorage.setConfigValue(OptionFridgeName, m_fridgeConfig.getM_FridgeName());
				return true;
			}
		}
		// An unknown value leaves the current config unchanged.
		return false;
	}
	

	/**
	 * As a compile-time constant, this value is already in place when the static initializer above
	 * uses it, even though it is declared later.
	 */
	public final static String OptionFridgeName = "fridgeName";
}
