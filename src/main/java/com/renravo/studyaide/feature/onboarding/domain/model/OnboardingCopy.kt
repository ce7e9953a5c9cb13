/*
 * Supplies onboarding copy to Compose through a CompositionLocal and resolves each slot. Without a
 * provider, DEFAULT is used.
 */
package com.renravo.studyaide.feature.onboarding.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import unnamed.OnboardingCopyConfig

/**
 * 온보딩 카피 설정을 제공하는 CompositionLocal.
 */
val LocalOnboardingCopy = compositionLocalOf { OnboardingCopyConfig.DEFAULT }

/** 카피 lookup 헬퍼 — 우선순위: localizedCopies → defaultCopies → Context.getString(fallbackRes) */
@Composable
@ReadOnlyComposable
fun onboardingCopy(key: OnboardingCopyKey): String {
    val config = LocalOnboardingCopy.current
    val context = androidx.compose.ui.platform.LocalContext.current
    // The elvis operator skips only null, so any string found for a key is returned before the
    // later sources are tried.
    return config.localizedCopies[key.jsonKey] as String?
        ?: config.defaultCopies[key.jsonKey] as String?
        ?: context.getString(key.fallbackRes)
}
