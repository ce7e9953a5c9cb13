/*
 * Builds a single exception message from a main message and an optional detail.
 */
package unnamed

/**
 * 세부 정보를 포함하는 예외
 *
 * @param message 메인 에러 메시지
 * @param detail 상세 정보 (선택)
 */
class DetailedException(
    message: String,
    detail: String?
) : BaseException(
    message = buildString {
        append(message)
        /**
         * Null or blank details are dropped, e.g. ("Failed", " ") gives just "Failed".
         */
        if (!detail.isNullOrBlank()) {
            append("\n")
            append(detail)
        }
    }
)
