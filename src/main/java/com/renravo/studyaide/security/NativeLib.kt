/*
 * Loads the native library once and exposes values through native methods, recording a link
 * failure instead of throwing it. The init block runs on first access to the object, sets
 * isLoaded, and keeps any UnsatisfiedLinkError in loadError. reportLoadFailureIfNeeded reads that
 * state later and, only after a failure, sends device, package and library-directory diagnostics
 * plus the saved error to the crash reporter. Callers of the external getters must handle failure
 * themselves, because those calls need the loaded library.
 */
package com.renravo.studyaide.security

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * API 키 등을 제공하는 네이티브 라이브러리 인터페이스
 *
 * - 라이브러리 로딩 예외 처리 (UnsatisfiedLinkError)
 * - 로딩 실패 시 크래시 없이 실패 정보를 보관
 */
object NativeLib {

    /**
     * 라이브러리 로딩 상태
     */
    var isLoaded = false
        /**
         * Only the init block writes this field, so it never changes after object initialization.
         */
        private set
    /**
     * Set only when loading threw UnsatisfiedLinkError; it stays null after a successful load.
     */
    private var loadError: Throwable? = null

    init {
        try {
            // Android maps this name to libnative-lib.so, the same file name that the report below
            // looks for in the library directory.
            System.loadLibrary("native-lib")
            isLoaded = true
        } catch (e: UnsatisfiedLinkError) {
            isLoaded = false
            // Only UnsatisfiedLinkError is caught here. Any other Throwable from loadLibrary
            // propagates out of object initialization.
            loadError = e
        }
    }

    /**
     * 네이티브 라이브러리 로딩 실패를 크래시 리포터에 리포트
     *
     * 기기 진단 데이터를 수집하여 custom key로 전송
     * - 기기 모델, 제조사, Android 버전, SDK, ABI, 라이브러리 디렉토리 상태
     * - 설치 소스, APK source dir, 설치 경로
     */
    fun reportLoadFailureIfNeeded(context: Context) {
        // Does nothing after a successful load or when loadError is null. Each call made after a
        // failure sends the whole report again.
        if (!isLoaded) {
            val error = loadError
            if (error != null) {
                try {
                    val crashReporter = FirebaseCrashlytics.getInstance()

                    // === 로딩 결과 ===
                    crashReporter.setCustomKey("native_lib_loaded", isLoaded.toString())

                    // === 기기 및 환경 정보 ===
                    crashReporter.setCustomKey("device_model", Build.MODEL)
                    crashReporter.setCustomKey("device_brand", Build.BRAND)
                    crashReporter.setCustomKey("android_version", Build.VERSION.RELEASE)
                    crashReporter.setCustomKey("sdk_int", Build.VERSION.SDK_INT.toString())
                    crashReporter.setCustomKey("supported_abis", Build.SUPPORTED_ABIS.joinToString())
                    crashReporter.setCustomKey("cpu_abi", Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown")

                    // === 패키지 정보 ===
                    val installerPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // From API 30 the installer comes from getInstallSourceInfo; older levels
                        // use the deprecated getInstallerPackageName. Either call may give null,
                        // which is stored as "unknown".
                        val installSourceInfo = context.packageManager.getInstallSourceInfo(context.packageName)
                        installSourceInfo.installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.getInstallerPackageName(context.packageName)
                    }
                    crashReporter.setCustomKey("installer_package", installerPackage ?: "unknown")
                    // Null directory values are also stored as "unknown", so each of these keys is
                    // always set.
                    crashReporter.setCustomKey("app_source_dir", context.applicationInfo.sourceDir ?: "unknown")
                    crashReporter.setCustomKey("app_native_lib_dir", context.applicationInfo.nativeLibraryDir ?: "unknown")

                    // === 네이티브 라이브러리 디렉토리 파일 목록 ===
                    val libDirFiles = File(context.applicationInfo.nativeLibraryDir).listFiles()?.map { it.name }
                        ?: emptyList()
                    // listFiles gives null when the directory is missing or unreadable. That
                    // becomes an empty list, so the key is set to an empty value.
                    crashReporter.setCustomKey("native_lib_dir_files", libDirFiles.joinToString())

                    // === 라이브러리 파일 존재 확인 ===
                    val soFileExists = libDirFiles.any { it == "libnative-lib.so" }
                    crashReporter.setCustomKey("native_lib_so_exists", soFileExists.toString())

                    // === 크래시 리포트에 로그 추가 ===
                    crashReporter.log("NativeLib load failed: System.loadLibrary('native-lib')")

                    // 로딩 실패 예외 기록
                    crashReporter.recordException(error)
                } catch (e: Throwable) {
                    // 리포트 중 발생한 예외는 무시 (크래시 방지)
                }
            }
        }
    }

    /**
     * These calls need the loaded library. When loading failed they throw UnsatisfiedLinkError,
     * which is why SecurityDataSourceFactory wraps them in try blocks.
     */
    external fun getSupabaseUrl(): String
    external fun getSupabaseKey(): String
    external fun getStudyAideApiKey(): String
    external fun getHmacSecretKey(): String
    external fun getRevenueCatApiKey(): String
    external fun getRevenueCatTestApiKey(): String
    external fun getSentryDsn(): String
    external fun getApiUrl(): String
    external fun getCustomUserAgentToken(): String
}
