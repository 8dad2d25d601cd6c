package com.belnedex.voice.center.interfaces;

/**
 * An engine that finds the meaning of a recognised text. The local iFlytek engine has none, so
 * the control center is given none.
 */
public interface IUmSemanticRecognizer {
}
