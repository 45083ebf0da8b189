/*
 * Token error codes, one as an Int and one as a String.
 */
package com.meldarel.youxuan.model.api

val TOKEN_ERROR_CODE = -1001

/**token失效*/
val TOKEN_CODE = "202032"
