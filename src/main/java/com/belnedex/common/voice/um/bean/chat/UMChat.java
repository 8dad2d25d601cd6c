/*
 * Chat slot data with a single contact slot: a null contact is empty, and the first follow-up
 * utterance fills it.
 */
package com.belnedex.common.voice.um.bean.chat;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

public class UMChat extends UMBaseUnderstanderData {
    String contact;

    @Override
    public String getNextTip() {
        if (contact == null) {
            return "对不起,我没听清，您想设置哪里呢?";
        }
        // Null means no further prompt is needed.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return contact == null;
    }

    @Override
    public boolean isFull() {
        return contact != null;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    @Override
    public void setDataAgain(String text) {
        // Fills the contact only while it is unset, so a later utterance never overwrites it.
        if (contact == null) {
            setContact(text);
        }
    }
}
