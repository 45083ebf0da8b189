package com.zendavia.base

import android.os.Bundle

/**
 * The arguments a fragment was opened with.
 */
class ResultArgs(val bundle: Bundle?)
