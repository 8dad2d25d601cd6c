/*
 * Callbacks that receive either an error message or a parsed understander result, with results
 * delivered separately as complete or incomplete.
 */
package com.belnedex.common.voice.listener;

import com.belnedex.common.voice.um.bean.UMUnderstanderResult;

public interface IJsonParseListener {
    void onUmError(String error);

    void onUmParseResult(UMUnderstanderResult umUnderstanderResult);

    void onUmParseIncomplete(UMUnderstanderResult umUnderstanderResult);
}
