/*
 * Maps raw temperature codes to display strings in half-degree steps starting from -50, and back
 * again. One shared instance serves all callers because the converter keeps no state.
 */
package com.belnedex.fridge.suning.converters;

import com.belnedex.common.converter.IDisplayConverter;
import com.belnedex.common.utils.StringUtils;

public class SuningTempConverter implements IDisplayConverter {
    private static final int MIN_VAL = 0;
    private static final int DIS_MIN_VAL = -50;
    private static final float STEP = 0.5f;

    private static SuningTempConverter _inst = new SuningTempConverter();

    @Override
    public String toDisplay(long val) {
        // Example: raw 110 gives 110*0.5-50 = 5.0, returned as "5.0"; raw 0 gives "-50.0".
        float displayVal = (val - MIN_VAL)*STEP+DIS_MIN_VAL;
        return String.valueOf(displayVal);
    }

    @Override
    public long toValue(String disVal)
    {
        // Null or empty input maps to raw 0, which displays as -50.0.
        if (disVal == null || disVal.length() == 0)
            return MIN_VAL;

        float val = StringUtils.parseFloat(disVal);
        // The cast below truncates toward zero: "5" gives 110, "5.3" gives 110.6 and then 110, and
        // "-50.3" gives -0.6 and then 0.
        val = (val - DIS_MIN_VAL)/STEP;
        return MIN_VAL + ((long) val);
    }

    public static SuningTempConverter getInstance()
    {
        return _inst;
    }

}
