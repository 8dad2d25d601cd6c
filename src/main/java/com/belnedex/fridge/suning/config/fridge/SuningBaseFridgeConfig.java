/*
 * An abstract base that adds cloud-upload settings to the common FridgeConfig. It holds two
 * protocol classes for state and error uploads, the two upload lengths, a fresh-mode conflict
 * flag, a public food-management resource id defaulting to 1 and an ad model name. The fields are
 * package-private values with getter and setter pairs. Model subclasses fill them in their
 * constructors after super(), and other code reads them back. None of the setters checks its
 * input.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.common.protocol.StreamProtocol;

/**
 * 云冰箱基本配置<br>
 *
 */
public abstract class SuningBaseFridgeConfig extends FridgeConfig {
    /**
     * These are null until a subclass calls the setters; every model class shown sets both.
     */
    Class<? extends StreamProtocol> m_clsStateUploadProtocol;
    Class<? extends StreamProtocol> m_clsErrUploadProtocol;

    //公共食材管理资源id
    int m_publicFoodMngResId = 1;
    /**
     * False by default, and of the models shown only kod231xga sets it true.
     */
    boolean m_freshModeConflict = false;

    /**
     * The defaults 27 and 11 match what most models here set again; kod231xga overrides them with
     * 22 and 8.
     */
    int m_uploadMsgLength = 27;
    int m_errMsgLength = 11;

    //用作广告投放的冰箱确定
    String m_ADModelName = getM_FridgeName();

    public int getM_publicFoodMngResId() {
        return m_publicFoodMngResId;
    }

    public void setM_publicFoodMngResId(int m_publicFoodMngResId) {
        this.m_publicFoodMngResId = m_publicFoodMngResId;
    }

    public boolean getM_freshModeConflict() {
        return m_freshModeConflict;
    }

    public void setM_freshModeConflict(boolean m_freshModeConflict) {
        this.m_freshModeConflict = m_freshModeConflict;
    }

    public int getM_uploadMsgLength() {
        return m_uploadMsgLength;
    }

    public void setM_uploadMsgLength(int m_uploadMsgLength) {
        this.m_uploadMsgLength = m_uploadMsgLength;
    }

    public int getM_errMsgLength() {
        return m_errMsgLength;
    }

    public void setM_errMsgLength(int m_errMsgLength) {
        this.m_errMsgLength = m_errMsgLength;
    }

    /**
     * The field initializer calls getM_FridgeName() during base construction, before any subclass
     * sets a name, so the field holds whatever name FridgeConfig had at that point. For this
     * reason each model here sets the ad model name explicitly.
     */
    public String getM_ADModelName() {
        return m_ADModelName;
    }

    public void setM_ADModelName(String m_ADModelName) {
        this.m_ADModelName = m_ADModelName;
    }

    /**
     * @return the m_clsStateUploadProtocol
     */
    public Class<? extends StreamProtocol> getM_clsStateUploadProtocol() {
        return m_clsStateUploadProtocol;
    }

    /**
     * @return the m_clsErrUploadProtocol
     */
    public Class<? extends StreamProtocol> getM_clsErrUploadProtocol() {
        return m_clsErrUploadProtocol;
    }

    /**
     * @param m_clsStateUploadProtocol the m_clsStateUploadProtocol to set
     */
    public void setM_clsStateUploadProtocol(
            Class<? extends StreamProtocol> m_clsStateUploadProtocol) {
        this.m_clsStateUploadProtocol = m_clsStateUploadProtocol;
    }

    /**
     * @param m_clsErrUploadProtocol the m_clsErrUploadProtocol to set
     */
    public void setM_clsErrUploadProtocol(
            Class<? extends StreamProtocol> m_clsErrUploadProtocol) {
        this.m_clsErrUploadProtocol = m_clsErrUploadProtocol;
    }
}
