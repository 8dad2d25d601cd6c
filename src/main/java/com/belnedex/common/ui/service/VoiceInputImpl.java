/*
 * Gives callers one front end for voice input and speech output, picking a backend when the
 * instance is created. If binding the speech service succeeds, calls go to that service; otherwise
 * a local engine is built and handed to the speech control center. Every method branches on the
 * static isBind flag. In local mode, engine events are forwarded to the IVoiceUIListener given to
 * init, with RemoteException printed and swallowed. Expected order is getInstance, init, start and
 * stop calls, release, and finally destroyInstance.
 */
package com.belnedex.common.ui.service;

import android.os.RemoteException;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.kernel.UmKernel;
import com.belnedex.voice.center.IVoiceUIListener;
import com.belnedex.voice.center.UmSpeechControlCenter;
import com.belnedex.voice.center.listener.IUmSpeechRecognizerListener;
import com.belnedex.voice.center.listener.IUmSpeechSynthesizerListener;
import com.belnedex.voice.center.service.SpeechServiceIml;
import com.belnedex.voice.ifly.speech.IflySpeechManager;
import com.belnedex.voice.ifly.speech.IflySpeechParam;

public class VoiceInputImpl {
    /**
     * Key used both to add and to remove the listener on the bound service, so release removes
     * whatever name the last init supplied.
     */
    String bindName = "";
    IVoiceUIListener.Stub voiceUIListener;
    private static VoiceInputImpl instance;
    private static IflySpeechManager iflySpeechManager;
    /**
     * Reflects the outcome of the most recent createInstance and steers every method's branch.
     */
    public static boolean isBind = false;

    public static VoiceInputImpl getInstance(){
        if (instance == null){
            instance = createInstance();
        }
        return instance;
    }

    /**
     * Assigns the static instance itself, so calling it directly replaces the current singleton
     * and attempts the bind again.
     */
    public static VoiceInputImpl createInstance(){
        instance = new VoiceInputImpl();
        isBind = SpeechServiceIml.getInstance().
                bindService(UmKernel.getInstance().getContext().getApplicationContext());

        if (!isBind){
            // The local engine is built only when binding failed; the same manager then fills
            // three of the control center's five slots, and the other two are null.
            iflySpeechManager = new IflySpeechManager(UmKernel.getInstance().getContext()
                    .getApplicationContext(), new IflySpeechParam("YOUR_IFLY_APPID", "vinn", "10000"));
            UmSpeechControlCenter.getInstance().init(iflySpeechManager, null,
                    iflySpeechManager, iflySpeechManager, null);
        }

        return instance;
    }

    public static void destroyInstance(){
        // Only the local engine is torn down here; the bound service is left as it is. The
        // instance goes with it, so the next getInstance sets voice input up again.
        if (!isBind){
            UmSpeechControlCenter.getInstance().destroy();
        }
        instance = null;
    }

    /**
     * The time is passed on as a string; the call does nothing in bound mode or before a local
     * engine exists.
     */
    public void setEos(int time){
        if (!isBind && iflySpeechManager!=null) {
            iflySpeechManager.setEos(String.valueOf(time));
        }
    }

    public void init(IVoiceUIListener.Stub listener, String name){
        voiceUIListener = listener;
        bindName = name;
        // In local mode the listener is only stored; the recognizer and synthesizer callbacks read
        // it later.
        if (isBind){
            SpeechServiceIml.getInstance().addVoiceUIListener(bindName, voiceUIListener);
            // Disables the service's own voice handling while this caller holds it; release
            // re-enables it only when the VoiceAssistant setting is true, which is the default.
            SpeechServiceIml.getInstance().enable(false);
        }
    }

    public void release(){
        if (isBind){
            SpeechServiceIml.getInstance().removeVoiceUIListener(bindName);
            SpeechServiceIml.getInstance().stopVoiceInput();
            if (UMConfigStorage.getConfigBooleanValue("VoiceAssistant", true)) {
                SpeechServiceIml.getInstance().enable(true);
            }
        }else {
            UmSpeechControlCenter.getInstance().stopSpeechRecognize();
        }
        // Once cleared, every forwarding callback skips its call, so late engine events are
        // dropped.
        voiceUIListener  = null;
    }

    public void startVoiceInput(){
        if (isBind){
            SpeechServiceIml.getInstance().startVoiceInput();
        }else {
            // Results come back through the iUmSpeechRecognizerListener field rather than a return
            // value.
            UmSpeechControlCenter.getInstance().startSpeechRecognize(iUmSpeechRecognizerListener);
        }
    }

    public void stopVoiceInput(){
        if (isBind){
            SpeechServiceIml.getInstance().stopVoiceInput();
        }else {
            UmSpeechControlCenter.getInstance().stopSpeechRecognize();
        }
    }

    public void startSpeak(String message){
        if (isBind){
            SpeechServiceIml.getInstance().startSpeak(message);
        }else {

            // A new listener is created for each utterance, but it reads voiceUIListener when each
            // event fires, not when speaking starts.
            UmSpeechControlCenter.getInstance().startSpeechSynthesize(message, new IUmSpeechSynthesizerListener() {

                @Override
                public void onSpeechStart() {
                    if (voiceUIListener != null) {
                        try {
                            voiceUIListener.onSpeechStart();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSpeechFinish() {
                    if (voiceUIListener != null) {
                        try {
                            // An empty string marks normal completion; an error forwards its text
                            // through this same method.
                            voiceUIListener.onSpeechFinish("");
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSpeechError(String error) {
                    if (voiceUIListener != null) {
                        try {
                            voiceUIListener.onSpeechFinish(error);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Maps engine events onto the UI listener, with onStartListening becoming onListening and
     * onStartRecognizing becoming onRecognizing.
     */
    IUmSpeechRecognizerListener iUmSpeechRecognizerListener = new IUmSpeechRecognizerListener() {
        @Override
        public void onResult(String s) {
            if (voiceUIListener != null){
                try{
                    voiceUIListener.onResultString(s);
                }catch (RemoteException e){
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onError(String s) {
            if (voiceUIListener != null){
                try{
                    voiceUIListener.onError(s);
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVolumeChanged(int i) {
            if (voiceUIListener != null){
                try{
                    voiceUIListener.onVolumeChanged(i);
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStartListening() {
            if (voiceUIListener != null){
                try{
                    voiceUIListener.onListening();
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStartRecognizing() {
            if (voiceUIListener != null){
                try{
                    voiceUIListener.onRecognizing();
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }
    };
}
