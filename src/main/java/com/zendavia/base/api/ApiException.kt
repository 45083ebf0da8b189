/*
 * Unchecked exception that carries a numeric code and a mutable message.
 */
package com.zendavia.base.api

class ApiException(
        var code: Int,
        override var message: String
) : RuntimeException()
