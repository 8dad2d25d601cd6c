/*
 * Shows and edits fridge settings: three temperature controls for the chill, freeze and variable
 * compartments, plus toggle buttons for operating modes and a child lock. onCreateView inflates
 * the model's layout, and initData binds the widgets and installs their listeners. onStart then
 * applies per-model ranges and switch visibility from SuningFridgeConfig before drawing the
 * current state. Every redraw goes through updateFridgeUI, which reads each value by tag through
 * getValue. User edits flow back to the application through update, and mode clicks also store the
 * toggled value and redraw.
 */
package com.belnedex.fridge.suning.ui.fragment.settings;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.config.FridgeSettingLayoutConfig;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.view.CustomFridgeTemperature;
import com.belnedex.model.statistics.logic.UMStatistics;

public class SettingFridgeFragment extends SettingFridgeBaseFragment {
    private final String TAG = "FridgeSettings";
    /**
     * Mode buttons; their background and text colour mark which modes are active, and all but the
     * child lock are disabled while the lock is on.
     */
    protected TextView m_ModeFastFreeze;
    protected TextView m_ModeFastChill;
    protected TextView m_ModeInteligence;
    protected TextView m_ModeHoliday;
    protected TextView m_ModeFresh;
    protected TextView m_ModeChildLock;
    /**
     * One temperature control per compartment; initFridgeData sets their ranges and updateFridgeUI
     * sets their positions.
     */
    protected CustomFridgeTemperature m_Refrigeration;
    protected CustomFridgeTemperature m_Freezing;
    protected CustomFridgeTemperature m_VariableTemperature;
    /**
     * Labels beside the controls that show the clamped integer temperature.
     */
    protected TextView m_RefrigerationValue;
    protected TextView m_VariableTemperatureValue;
    protected TextView m_FreezingValue;

    /**
     * Root of the inflated layout; the lookups in initData read from it, and onDestroyView clears
     * it so the fragment no longer holds the view hierarchy.
     */
    private View contentView;

    @Override
    protected int getResId() {
        // The layout resource is chosen by the configured fridge model name, and each possible
        // layout must contain every id that initData looks up.
        return FridgeSettingLayoutConfig.getM_instance().getFoodMngResID(SuningFridgeConfig.getFridgeConfig().getM_FridgeName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // initData must run after this assignment since it reads contentView.
        contentView = LayoutInflater.from(getActivity()).inflate(getResId(), container, false);
        initData();
        return contentView;
    }

    /**
     * Ignores the passed data and redraws from the current values; any exception, such as one
     * raised when the views are not bound yet, is printed rather than propagated.
     */
    @Override
    public void showFridgeData(UMDB msg) {
        try {
            updateFridgeUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // A missing id leaves its field null, and the failure then shows up later in initListener
        // or updateFridgeUI.
        m_Refrigeration = (CustomFridgeTemperature) contentView.findViewById(R.id.refrigeration);
        m_Freezing = (CustomFridgeTemperature) contentView.findViewById(R.id.freezing);
        m_VariableTemperature = (CustomFridgeTemperature) contentView.findViewById(R.id.variable_temperature);

        m_ModeFastFreeze = (TextView) contentView.findViewById(R.id.mode_fast_freeze);
        m_ModeFastChill = (TextView) contentView.findViewById(R.id.mode_fastchill);
        m_ModeInteligence = (TextView) contentView.findViewById(R.id.mode_inteligence);
        m_ModeHoliday = (TextView) contentView.findViewById(R.id.mode_holiday);
        m_ModeFresh = (TextView) contentView.findViewById(R.id.mode_fresh);
        m_ModeChildLock = (TextView) contentView.findViewById(R.id.mode_child_lock);

        m_RefrigerationValue = (TextView) contentView.findViewById(R.id.fridge_refrigeration_value);
        m_VariableTemperatureValue = (TextView) contentView.findViewById(R.id.fridge_variable_temperature_value);
        m_FreezingValue = (TextView) contentView.findViewById(R.id.fridge_freezing_value);

        TextView tv = (TextView) contentView.findViewById(R.id.tv_mode);
        // setFlags replaces the paint's existing flags rather than adding to them.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Listeners are attached only after every widget field is assigned, because they reference
        // those controls.
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ranges and switch visibility are reapplied and the state redrawn each time the fragment
        // starts, so changes made while it was stopped are picked up.
        initFridgeData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getInitDelayTime() {
        return 0;
    }

    /**
     * Rebuilds the whole visible state from values read by tag: it highlights the active modes,
     * positions the three controls and applies the child-lock rules. clearModeBg runs first, so
     * repeated calls with the same values give the same result.
     */
    private void updateFridgeUI() {
        boolean enableSeekBar;
        boolean m_refrigerationIsOn;
        boolean m_variableIsOn;

        // Flags are compared as exact strings, so only the string "1" counts as on.
        boolean lock = getValue("ChildLock").equals("1");

        // Without a compartment switch on this model, the compartment is treated as always on;
        // with one, a ChillRoomClose value of "0" means on.
        if (SuningFridgeConfig.getFridgeConfig().isM_RefrigerationRoomSwitch()) {
            m_refrigerationIsOn = getValue("ChillRoomClose").equals("0");
        } else {
            m_refrigerationIsOn = true;
        }

        if (SuningFridgeConfig.getFridgeConfig().isM_VarRoomSwitch()) {
            m_variableIsOn = getValue("VarRoomClose").equals("0");
        } else {
            m_variableIsOn = true;
        }

        // Every button returns to its unselected look before highlighting, so a mode turned off
        // since the last redraw loses its highlight.
        clearModeBg();

        int selectedMode_norId = R.drawable.bg_fridge_mode_bg_press;
        // Fresh is highlighted on its own. Of the other four modes at most one is highlighted, in
        // the order FastFreeze, FastChill, Inteligence, Holiday, so if FastFreeze and Holiday are
        // both "1" only FastFreeze shows.
        if (getValue("Fresh").equals("1")) {
            m_ModeFresh.setBackgroundResource(selectedMode_norId);
            m_ModeFresh.setTextColor(Color.WHITE);

            // fresh mode may be shown together with one other mode unless they conflict
            if(!SuningFridgeConfig.getFridgeConfig().getM_freshModeConflict()) {
                // Same priority chain as the branch below; it runs only when the model lets fresh
                // combine with another mode, so with a conflict only Fresh is highlighted.
                if (getValue("FastFreeze").equals("1")) {
                    m_ModeFastFreeze.setBackgroundResource(selectedMode_norId);
                    m_ModeFastFreeze.setTextColor(Color.WHITE);
                } else if (getValue("FastChill").equals("1")) {
                    m_ModeFastChill.setBackgroundResource(selectedMode_norId);
                    m_ModeFastChill.setTextColor(Color.WHITE);
                } else if (getValue("Inteligence").equals("1")) {
                    m_ModeInteligence.setBackgroundResource(selectedMode_norId);
                    m_ModeInteligence.setTextColor(Color.WHITE);
                } else if (getValue("Holiday").equals("1")) {
                    m_ModeHoliday.setBackgroundResource(selectedMode_norId);
                    m_ModeHoliday.setTextColor(Color.WHITE);
                }
            }

        } else {
            if (getValue("FastFreeze").equals("1")) {
                m_ModeFastFreeze.setBackgroundResource(selectedMode_norId);
                m_ModeFastFreeze.setTextColor(Color.WHITE);
            } else if (getValue("FastChill").equals("1")) {
                m_ModeFastChill.setBackgroundResource(selectedMode_norId);
                m_ModeFastChill.setTextColor(Color.WHITE);
            } else if (getValue("Inteligence").equals("1")) {
                m_ModeInteligence.setBackgroundResource(selectedMode_norId);
                m_ModeInteligence.setTextColor(Color.WHITE);
            } else if (getValue("Holiday").equals("1")) {
                m_ModeHoliday.setBackgroundResource(selectedMode_norId);
                m_ModeHoliday.setTextColor(Color.WHITE);
            }
        }

        // Values are parsed as floats and rounded before clamping, so "3.6" becomes 4 and "-18.5"
        // becomes -18.
        setRefrigeration(Math.round(StringUtils.parseFloat(getValue("ChillTemp"))));
        setFreezing(Math.round(StringUtils.parseFloat(getValue("FreezeTemp"))));
        setVariableTemperature(Math.round(StringUtils.parseFloat(getValue("VarTemp"))));

        m_Refrigeration.setCanClick(lock);
        m_VariableTemperature.setCanClick(lock);

        // While locked, both switchable controls get their seek bar and switch disabled and their
        // switch drawn off whatever the compartment state, and the freezer seek bar is disabled
        // too.
        if (lock) {
            m_ModeChildLock.setBackgroundResource(R.drawable.btn_lock_pressed);
            enableSeekBar = false;

            m_Refrigeration.setEnableSeekBar(enableSeekBar);
            m_Refrigeration.enableSwitchButton(false);
            m_VariableTemperature.setEnableSeekBar(enableSeekBar);
            m_VariableTemperature.enableSwitchButton(false);

            m_Refrigeration.setSwitchValue(false);
            m_VariableTemperature.setSwitchValue(false);

            m_Freezing.setEnableSeekBar(enableSeekBar);
        } else {

            // When unlocked, the switches are usable and each seek bar is enabled only when its
            // compartment is on; the freezer seek bar is always enabled here.
            m_Refrigeration.enableSwitchButton(true);
            m_VariableTemperature.enableSwitchButton(true);

            m_Refrigeration.setEnableSeekBar(m_refrigerationIsOn);

            m_VariableTemperature.setEnableSeekBar(m_variableIsOn);

            m_Refrigeration.setSwitchValue(m_refrigerationIsOn);

            m_VariableTemperature.setSwitchValue(m_variableIsOn);

            m_Freezing.setEnableSeekBar(true);
        }

        // The child-lock button itself is never disabled, so it stays the way to leave the locked
        // state.
        m_ModeHoliday.setEnabled(!lock);
        m_ModeFastFreeze.setEnabled(!lock);
        m_ModeFastChill.setEnabled(!lock);
        m_ModeFresh.setEnabled(!lock);
        m_ModeInteligence.setEnabled(!lock);
    }

    /**
     * Applies the per-model limits and switch visibility to each control, then redraws last so the
     * positions are set after the ranges.
     */
    protected void initFridgeData() {
        m_Refrigeration.setTitle(R.string.setting_seek_refrigeration);
        m_Refrigeration.setMaxValue(SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMax());
        m_Refrigeration.setMinValue(SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMin());

        // Models without a close switch hide the control's switch, and updateFridgeUI then treats
        // that compartment as always on.
        if(!SuningFridgeConfig.getFridgeConfig().isM_RefrigerationRoomSwitch()){
            m_Refrigeration.hideSwitchView();
        }

        m_Freezing.setTitle(R.string.setting_seek_freezing);
        m_Freezing.setMaxValue(SuningFridgeConfig.getFridgeConfig().getM_FreezeMax());
        m_Freezing.setMinValue(SuningFridgeConfig.getFridgeConfig().getM_FreezeMin());

        // Freezer switch visibility follows the model; updateFridgeUI reads no freezer close
        // state.
        if(!SuningFridgeConfig.getFridgeConfig().isM_FreezeRoomSwitch()){
            m_Freezing.hideSwitchView();
        }

        m_VariableTemperature.setTitle(R.string.setting_seek_variable_temperature);
        m_VariableTemperature.setMaxValue(SuningFridgeConfig.getFridgeConfig().getM_VarMax());
        m_VariableTemperature.setMinValue(SuningFridgeConfig.getFridgeConfig().getM_VarMin());

        if(!SuningFridgeConfig.getFridgeConfig().isM_VarRoomSwitch()){
            m_VariableTemperature.hideSwitchView();
        }

        // The alternate fresh label is used only when fresh mode can combine with another mode;
        // otherwise the layout's text stays.
        if(!SuningFridgeConfig.getFridgeConfig().getM_freshModeConflict()) {
            m_ModeFresh.setText(getResources().getText(R.string.setting_mode_colorfresh));
        }

        updateFridgeUI();
    }

    private void initListener() {

        // Switching the chill compartment on writes ChillRoomClose 0 and switching it off writes
        // 1, the inverse of the switch value. The seek bar is toggled directly to match, without a
        // full redraw.
        m_Refrigeration.setFridgeTemperatureListener(new CustomFridgeTemperature.FridgeTemperatureListener() {

            @Override
            public void onSwitchValueChanged(boolean value) {
                if (value) {
                    m_Refrigeration.setEnableSeekBar(true);
                    update("ChillRoomClose",0);
                } else {
                    m_Refrigeration.setEnableSeekBar(false);
                    update("ChillRoomClose",1);
                }

            }

            @Override
            public void onSeekBarValueChanged(View fridgeTemperature, int progress) {
                // Progress goes straight to the application through update; unlike setMode, it is
                // not stored in UMConfigStorage and no redraw follows.
                update("ChillTemp", progress);
                Log.d(TAG,"m_chillTemp changed: "+progress);
            }
        });

        m_Freezing.setFridgeTemperatureListener(new CustomFridgeTemperature.FridgeTemperatureListener() {

            @Override
            public void onSeekBarValueChanged(View fridgeTemperature, int progress) {
                update("FreezeTemp", progress);
                Log.d(TAG,"m_freezeTemp changed: "+progress);

            }

            // Freezer switch changes are ignored.
            @Override
            public void onSwitchValueChanged(boolean value) {

            }
        });

        m_VariableTemperature.setFridgeTemperatureListener(new CustomFridgeTemperature.FridgeTemperatureListener() {

            // Same inverse mapping as the chill switch, applied to VarRoomClose.
            @Override
            public void onSwitchValueChanged(boolean value) {
                if (value) {
                    m_VariableTemperature.setEnableSeekBar(true);
                    update("VarRoomClose",0);
                } else {
                    m_VariableTemperature.setEnableSeekBar(false);
                    update("VarRoomClose",1);
                }
            }

            @Override
            public void onSeekBarValueChanged(View fridgeTemperature, int progress) {

                update("VarTemp", progress);
                Log.d(TAG,"m_varTemp changed: "+progress);
            }
        });

        // One shared listener handles all six mode buttons and tells them apart by view id.
        m_ModeFastFreeze.setOnClickListener(m_onClickListener);
        m_ModeFastChill.setOnClickListener(m_onClickListener);
        m_ModeInteligence.setOnClickListener(m_onClickListener);
        m_ModeHoliday.setOnClickListener(m_onClickListener);
        m_ModeFresh.setOnClickListener(m_onClickListener);
        m_ModeChildLock.setOnClickListener(m_onClickListener);
    }

    /**
     * Toggles the mode of the clicked button by reading its current value and taking 1 minus its
     * integer part, then hands the result to setMode; for example, a stored "1.0" gives 0 and "0"
     * gives 1.
     */
    View.OnClickListener m_onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // If the id matches none of the buttons, tagName stays empty and setMode is still
            // called with an empty key and 0.
            int value = 0;
            String tagName = "";

            if (v.getId() == R.id.mode_fast_freeze) {
                tagName = "FastFreeze";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));

            } else if (v.getId() == R.id.mode_fastchill) {
                tagName = "FastChill";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));

            } else if (v.getId() == R.id.mode_child_lock) {
                // Child-lock clicks are also reported as a statistics event before the toggle.
                UMStatistics.getInstance().onEvent(getActivity(), UMengConfig.getValue(R.id.um_tj_setting_childlock));
                tagName = "ChildLock";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));
            } else if (v.getId() == R.id.mode_fresh) {
                tagName = "Fresh";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));
            } else if (v.getId() == R.id.mode_holiday) {
                tagName = "Holiday";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));

            } else if (v.getId() == R.id.mode_inteligence) {
                tagName = "Inteligence";
                value = 1 - (int) StringUtils.parseFloat(getValue(tagName));
            }
            setMode(tagName, value);
        }

    };

    /**
     * Looks a value up in the application first, then in stored config, then in the model's
     * default database, moving to each step only when the previous result is empty. Sensor tags
     * fall back to the matching target tag: for example, an empty ChillSensorTemp yields the
     * stored or default ChillTemp.
     */
    private String getValue(String tagName) {
        String value = SuningBaseApplication.getInstance().getValue(tagName);
        if (StringUtils.isEmpty(value)) {
            if (tagName.equals("ChillSensorTemp")) {
                value = UMConfigStorage.getConfigValue("ChillTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("ChillTemp");
                }
            } else if (tagName.equals("VarSensorTemp")) {
                value = UMConfigStorage.getConfigValue("VarTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("VarTemp");
                }
            } else if (tagName.equals("FreezeSensorTemp")) {
                value = UMConfigStorage.getConfigValue("FreezeTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("FreezeTemp");
                }
            } else {
                value = UMConfigStorage.getConfigValue(tagName);
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue(tagName);
                }
            }
        }
        return value;
    }

    /**
     * Sends a new value to the application only; it touches neither the UI nor the stored config.
     */
    private void update(String tagName, int value) {
        SuningBaseApplication.getInstance().update(tagName, value);
    }

    /**
     * Stores the value so that getValue can fall back to it when the application reports none,
     * sends it to the application, then redraws so the buttons reflect it.
     */
    void setMode(String key, int value) {
        UMConfigStorage.setConfigValue(key, value);
        update(key, value);
        updateFridgeUI();
    }

    /**
     * Returns every mode button to its unselected background and text colour; the child lock uses
     * its own normal drawable.
     */
    private void clearModeBg() {
        m_ModeFastFreeze.setBackgroundResource(R.drawable.bg_fridge_mode_normal);
        m_ModeFastChill.setBackgroundResource(R.drawable.bg_fridge_mode_normal);
        m_ModeInteligence.setBackgroundResource(R.drawable.bg_fridge_mode_normal);
        m_ModeHoliday.setBackgroundResource(R.drawable.bg_fridge_mode_normal);
        m_ModeChildLock.setBackgroundResource(R.drawable.btn_lock_normal);
        m_ModeFresh.setBackgroundResource(R.drawable.bg_fridge_mode_normal);

        m_ModeFastFreeze.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));
        m_ModeFastChill.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));
        m_ModeInteligence.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));
        m_ModeHoliday.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));
        m_ModeChildLock.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));
        m_ModeFresh.setTextColor(getResources().getColor(R.color.setting_system_wifi_switch_select));

    }

    /**
     * Clamps the value to the chill range, with the upper bound raised to at least 14. For
     * example, with a configured max of 8, a value of 12 passes unchanged while 16 becomes 14.
     */
    private void setRefrigeration(int x) {
        int min = SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMin();
        int max = Math.max(14, SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMax());

        if (x < min) {
            x = min;
        } else if (x > max) {
            x = max;
        }

        m_Refrigeration.setProgress(x);
        m_RefrigerationValue.setText(x + "");
    }

    /**
     * Freezer values are clamped to exactly the configured range, with no raised bound; for
     * example, -30 with a min of -24 shows as -24.
     */
    private void setFreezing(int x) {
        if (x < SuningFridgeConfig.getFridgeConfig().getM_FreezeMin()) {
            x = SuningFridgeConfig.getFridgeConfig().getM_FreezeMin();
        } else if (x > SuningFridgeConfig.getFridgeConfig().getM_FreezeMax()) {
            x = SuningFridgeConfig.getFridgeConfig().getM_FreezeMax();
        }

        m_Freezing.setProgress(x);
        m_FreezingValue.setText(x + "");
    }

    /**
     * Clamps the same way as setRefrigeration, using the variable range. For example, with a min
     * of -18 and a max of 5, a value of 10 is kept because the upper bound becomes 14.
     */
    private void setVariableTemperature(int x) {
        int min = SuningFridgeConfig.getFridgeConfig().getM_VarMin();
        int max = Math.max(14, SuningFridgeConfig.getFridgeConfig().getM_VarMax());

        if (x < min) {
            x = min;
        } else if (x > max) {
            x = max;
        }

        m_VariableTemperature.setProgress(x);
        m_VariableTemperatureValue.setText(x + "");
    }

    /**
     * Returns 0 for null or empty input; otherwise it parses a float and truncates it toward zero,
     * so "-3.7" gives -3.
     */
    private int getTemp(String value) {
        if(TextUtils.isEmpty(value)) {
            return 0;
        }
        return (int) StringUtils.parseFloat(value);
    }

}
