package unnamed

import java.io.IOException

/** 包装异常原因的 IOException */
class WrappedIOException2(cause: Throwable) : IOException(cause)
