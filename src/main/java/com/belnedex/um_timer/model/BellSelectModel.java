package com.belnedex.um_timer.model;

/**
 * The bell chosen in the bell dialogs, rung by TimerService when a countdown ends. Until one is
 * chosen it is the first bell of the list.
 */
public class BellSelectModel {

    private static BellSelectModel m_Instance;

    /** assets中的铃声路径 */
    private String m_SelectedBellPath = "jingdi.WAV";

    public static synchronized BellSelectModel getInstance() {
        if (m_Instance == null) {
            m_Instance = new BellSelectModel();
        }
        return m_Instance;
    }

    public String getSelectedBellPath() {
        return m_SelectedBellPath;
    }

    public void setSelectedBellPath(String path) {
        m_SelectedBellPath = path;
    }
}
