package unnamed

/** 携带消息的异常 */
class MessageException(userMessage: String?) : BaseException(userMessage)
