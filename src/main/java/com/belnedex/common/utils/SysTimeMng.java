/*
 * Keeps a process-wide time source: getSystemTimeMs adds a stored offset to the device clock, and
 * setSystemTimeMs hands an absolute time to SystemUtils along with the kernel context. The offset
 * is read once, when the lazily created instance is built, from getSysTime, which returns 0.
 * setSystemTimeOffset leaves the offset as it is, so getSystemTimeMs equals
 * System.currentTimeMillis.
 */
package com.belnedex.common.utils;

import android.content.SharedPreferences;

import com.belnedex.kernel.UmKernel;

public class SysTimeMng
{
    private static final String SAVE_ADDRESS = "com.belnedex.haier.time.address";

    private static final String SAVE_KEY = "com.belnedex.haier.time.key";

    public static SysTimeMng m_Instance = null;

    private long i_SystemTimeOffset = 0;

    public SysTimeMng()
    {
        i_SystemTimeOffset = getSysTime();
    }

    public static SysTimeMng getInstance()
    {
        if (m_Instance == null)
        {
            m_Instance = new SysTimeMng();
        }

        return m_Instance;
    }

    public Long getSystemTimeMs()
    {
        return System.currentTimeMillis() + i_SystemTimeOffset;
    }

    public void setSystemTimeOffset(long l_SystemTimeMs)
    {
        // Offset adjustment is disabled; the offset stays unchanged.
    }
    
    public void setSystemTimeMs(long l_SystemTimeMs)
    {
        SystemUtils.setSystemTime(UmKernel.getInstance().getContext(), l_SystemTimeMs);
    }
    
    public void resetSystemTimeOffset()
    {
        setSystemTimeOffset(0);
    }

    /**
     * Writes the value under SAVE_KEY in the SAVE_ADDRESS preferences file; commit writes
     * synchronously before returning.
     */
    private void saveSysTime(long systemTime)
    {
        SharedPreferences shared = UmKernel.getInstance().getContext().getSharedPreferences(SAVE_ADDRESS, 0);
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong(SAVE_KEY, systemTime);
        editor.commit();
    }

    private long getSysTime()
    {
        return 0;
    }
}
