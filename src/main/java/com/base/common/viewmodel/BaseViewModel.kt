package com.base.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// The view model the screens' bases create; screens with nothing of their own use it directly.
open class BaseViewModel(application: Application) : AndroidViewModel(application)
