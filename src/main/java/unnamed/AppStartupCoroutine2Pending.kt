/*
 * Block 16 (timer font preload) of DispatchingSuspendLambda (AppStartupCoroutine2.kt), kept out of
 * the build until the classes it calls come in: TimerFontLoaderImpl with TimerFontKey (the timer
 * font of the customization). It goes back into invokeSuspend's when then.
 */
package unnamed

private fun pendingBlocks(id: Int, label: Int, first: Any?, second: Any?, result: Any?, suspended: Any?): Any? {
        when (id) {
            // Preloads the timer font from its source. A failure is logged as a warning with the
            // font name and is not rethrown, so a failed preload never fails the caller.
            16 -> {
                val fontKey = second as TimerFontKey
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val loader = first as TimerFontLoaderImpl
                            val source = fontKey.source
                            label = 1
                            if (loader.preload(source, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    AppLogger.tree.warn(failure, "TimerFont preload 실패: " + fontKey.fontName)
                }
                return UnitValue.VALUE
            }
        }
        return null
}
