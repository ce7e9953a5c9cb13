package com.renravo.studyaide.feature.report.domain.model

import androidx.annotation.StringRes

// 격려 메시지 문자열 리소스
data class MotivationalContent(
    @StringRes val messageResId: Int
)
