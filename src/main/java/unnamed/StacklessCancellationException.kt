/*
 * Defines a base cancellation exception that skips stack capture and always uses the shared
 * empty placeholder array declared below.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * 스택 트레이스를 수집하지 않는 취소 예외의 베이스 클래스.
 */
abstract class StacklessCancellationException(message: String?) : CancellationException(message) {
    // 스택 트레이스를 수집하지 않고 미리 정해 둔 배열을 쓴다
    final override fun fillInStackTrace(): Throwable {
        stackTrace = placeholderStackTrace
        return this
    }
}

// 모든 인스턴스가 함께 쓰는 빈 스택 트레이스 배열
private val placeholderStackTrace = emptyArray<StackTraceElement>()
