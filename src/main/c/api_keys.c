/*
 * api_keys: hands the app's server URLs to Constants (see its native methods).
 * The build copies this file with @BASE_URL@ and @LIVE_URL@ replaced by the URLs it is given
 * (Maven properties api.base.url and api.live.url) and compiles it for the host.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_lanroren_livecrickettv_livecrickethd_cricketlive_common_Constants_getBaseURL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "@BASE_URL@");
}

JNIEXPORT jstring JNICALL
Java_com_lanroren_livecrickettv_livecrickethd_cricketlive_common_Constants_getMatchLiveFirebaseURL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "@LIVE_URL@");
}
