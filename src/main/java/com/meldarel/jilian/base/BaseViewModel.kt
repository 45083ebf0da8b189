package com.meldarel.jilian.base

import androidx.lifecycle.ViewModel

/**
 * Shared ViewModel parent class that adds no members of its own.
 */
open class BaseViewModel : ViewModel()
