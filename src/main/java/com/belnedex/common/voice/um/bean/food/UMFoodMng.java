/*
 * Fridge-storage slot data with ordered slots, location then food; time is stored but not checked.
 * getNextTip and setDataAgain both handle location before food, so each prompt matches the slot
 * that the reply fills.
 */
package com.belnedex.common.voice.um.bean.food;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMFoodMng extends UMBaseUnderstanderData {
    String food;
    String location;
    String time;

    @Override
    public String getNextTip() {
        if (location == null) {
            return "对不起,我没听清，您想放到冰箱的哪个位置呢?";
        }
        if (food == null) {
            return "对不起,我没听清，您想什么放入冰箱呢?";
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Any missing slot counts as empty, so isEmpty here is the exact negation of isFull.
        return location == null || food == null;
    }

    @Override
    public boolean isFull() {
        return !(location == null || food == null);
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void setDataAgain(String text) {
        // With the location set and food null, the text becomes the food; when both are set, it is
        // dropped.
        if (location == null) {
            setLocation(text);
        } else if (food == null) {
            setFood(text);
        }
    }
}
