/*
 * Marker event with no data; base screens call retryData on receipt.
 */
package com.meldarel.gongxiang.event

class LoginSuccessEvent
