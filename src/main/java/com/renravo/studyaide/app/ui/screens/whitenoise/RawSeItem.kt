package com.renravo.studyaide.app.ui.screens.whitenoise

/**
 * SE (白噪音) 音頻項目.
 */
internal data class RawSeItem(
    val seq: Int,
    val id: Int = 0,
    val fileName: String,
    val soundType: String,
    val iconType: String,
    val title: Map<String, String>,
)
