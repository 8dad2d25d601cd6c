/*
 * Stand-in for the fridge board's native system library (libjniSystemUtils.so, a device part that
 * cannot be had here). It answers the natives of com.belnedex.common.utils.jniSystemUtils that the
 * app calls with plain values: sensor readings from Java system properties (fridge.ntc.temp in
 * degrees C, default 25; fridge.ir.value, fridge.motion.value, default 0), enable flags kept as
 * set, no speech licence, no camera; calls that act on the device (reboot, install, kill, set
 * time, ROM recover, touch panel) are logged to stderr and do nothing else.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_belnedex_common_utils_jniSystemUtils_##name
#define LOG(...) (fprintf(stderr, "jniSystemUtils stand-in: " __VA_ARGS__), fputc('\n', stderr))

static int motionEnabled = 0, irdEnabled = 0, irdValue = 0, voiceWakeUp = 0;

static int prop_int(JNIEnv *env, const char *name, int def)
{
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
	if (value == NULL) {
		return def;
	}
	const char *text = (*env)->GetStringUTFChars(env, value, NULL);
	int ret = atoi(text);
	(*env)->ReleaseStringUTFChars(env, value, text);
	return ret;
}

static void log_str(JNIEnv *env, const char *what, jstring arg)
{
	const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
	LOG("%s %s", what, text ? text : "");
	if (text) {
		(*env)->ReleaseStringUTFChars(env, arg, text);
	}
}

FN(void, killProcess)(JNIEnv *env, jclass c, jstring pkg) { log_str(env, "killProcess", pkg); }
FN(void, appRestart)(JNIEnv *env, jclass c, jstring pkg) { log_str(env, "appRestart", pkg); }
FN(void, installAppSilent)(JNIEnv *env, jclass c, jstring path) { log_str(env, "installAppSilent", path); }
FN(void, uninstallAppSilent)(JNIEnv *env, jclass c, jstring pkg) { log_str(env, "uninstallAppSilent", pkg); }
FN(void, sysReboot)(JNIEnv *env, jclass c) { LOG("sysReboot"); }
FN(void, setSystemTime)(JNIEnv *env, jclass c, jlong time) { LOG("setSystemTime %lld", (long long) time); }
FN(void, romRecover)(JNIEnv *env, jclass c) { LOG("romRecover"); }

/* No camera on this machine. */
FN(jint, uvcCaptureAll)(JNIEnv *env, jclass c, jint ts) { return -1; }
FN(jint, uvcCapture)(JNIEnv *env, jclass c, jstring path, jint w, jint h, jint q, jint ts, jint flag) { return -1; }

FN(jint, getMotionSensorsEnabled)(JNIEnv *env, jclass c) { return motionEnabled; }
FN(jint, setMotionSensorsEnabled)(JNIEnv *env, jclass c, jint enabled) { motionEnabled = enabled; return 0; }
FN(jint, getMotionSensorValue)(JNIEnv *env, jclass c) { return motionEnabled ? prop_int(env, "fridge.motion.value", 0) : 0; }

FN(jint, getIRDEnable)(JNIEnv *env, jclass c) { return irdEnabled; }
FN(jint, setIRDEnable)(JNIEnv *env, jclass c, jint data) { irdEnabled = data; return 0; }
FN(jint, setIRDValue)(JNIEnv *env, jclass c, jint data) { irdValue = data; return 0; }
FN(jint, getIRValue)(JNIEnv *env, jclass c) { return prop_int(env, "fridge.ir.value", 0); }
FN(jint, getIRDValue)(JNIEnv *env, jclass c) { return irdValue; }

/* The ambient sensor: the reading is the temperature in degrees C, converted the way the board's
 * frames carry temperatures (T * 2 + 80). */
FN(jint, readNTCTemp)(JNIEnv *env, jclass c) { return prop_int(env, "fridge.ntc.temp", 25); }
FN(jint, convertNTCTemp)(JNIEnv *env, jclass c, jint data) { return data * 2 + 80; }

FN(jint, getVoiceWakeUpEnable)(JNIEnv *env, jclass c) { return voiceWakeUp; }
FN(jint, setVoiceWakeUpEnable)(JNIEnv *env, jclass c, jint enabled) { voiceWakeUp = enabled; return 0; }
/* No speech licence is held. */
FN(jstring, getSpeechLicence)(JNIEnv *env, jclass c) { return NULL; }

FN(jint, startTPCalibrate)(JNIEnv *env, jclass c) { LOG("startTPCalibrate"); return 0; }
FN(jstring, getTPUpgradeMsg)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
FN(jstring, getTPCalibrateResult)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
FN(jint, upgradeTPDriver)(JNIEnv *env, jclass c, jstring path) { log_str(env, "upgradeTPDriver", path); return 0; }
