package com.symphonyfintech.xts.data.models

// The envelope around every answer of the trading backend.
class BaseResponse<T> {
    var type: String? = null
    var code: String? = null
    var description: String? = null
    var result: T? = null
}
