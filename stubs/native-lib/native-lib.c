/*
 * Stand-in for the app's native library "native-lib" (replaces libnative-lib.so, which hides the ad
 * unit and publisher ids): the four natives of com.albevio.cashbook.utils.AdConstant return no text.
 */
#include <jni.h>

static jstring no_text(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_albevio_cashbook_utils_AdConstant_strADBANNER(JNIEnv *env, jclass cls) {
    return no_text(env);
}

JNIEXPORT jstring JNICALL Java_com_albevio_cashbook_utils_AdConstant_strADFULL(JNIEnv *env, jclass cls) {
    return no_text(env);
}

JNIEXPORT jstring JNICALL Java_com_albevio_cashbook_utils_AdConstant_strAdNative(JNIEnv *env, jclass cls) {
    return no_text(env);
}

JNIEXPORT jstring JNICALL Java_com_albevio_cashbook_utils_AdConstant_strPUBLISHERID(JNIEnv *env, jclass cls) {
    return no_text(env);
}
