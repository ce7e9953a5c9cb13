/*
 * Stand-in for the app's own native library (libnative-lib.so), which is not available.
 * Each getter of com.renravo.studyaide.security.NativeLib returns a setting: the Java system
 * property "studyaide.<name>" if set, else the environment variable "STUDYAIDE_<NAME>", else "".
 * It decodes nothing. The build compiles it for the machine it runs on.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value != NULL) return value;
    const char *env_value = getenv(variable);
    return (*env)->NewStringUTF(env, env_value != NULL ? env_value : "");
}

#define GETTER(method, name, NAME) \
    JNIEXPORT jstring JNICALL Java_com_renravo_studyaide_security_NativeLib_##method(JNIEnv *env, jobject self) { \
        return setting(env, "studyaide." name, "STUDYAIDE_" NAME); \
    }

GETTER(getSupabaseUrl, "supabase_url", "SUPABASE_URL")
GETTER(getSupabaseKey, "supabase_key", "SUPABASE_KEY")
GETTER(getStudyAideApiKey, "api_key", "API_KEY")
GETTER(getHmacSecretKey, "hmac_secret", "HMAC_SECRET")
GETTER(getRevenueCatApiKey, "revenuecat_key", "REVENUECAT_KEY")
GETTER(getRevenueCatTestApiKey, "revenuecat_test_key", "REVENUECAT_TEST_KEY")
GETTER(getSentryDsn, "sentry_dsn", "SENTRY_DSN")
GETTER(getApiUrl, "api_url", "API_URL")
GETTER(getCustomUserAgentToken, "user_agent_token", "USER_AGENT_TOKEN")
