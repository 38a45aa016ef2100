package com.welmenia.media.exception

/** The server answered with a failure code; [message] is the server's msg. */
class ApiException(message: String?) : RuntimeException(message)
