/*
 * Declares an empty public class with no members.
 */
package com.belnedex.fridge.suning.protocol;

public class SuningUploadProtocol {}
