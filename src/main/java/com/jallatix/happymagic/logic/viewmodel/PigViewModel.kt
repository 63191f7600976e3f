package com.jallatix.happymagic.logic.viewmodel

import android.app.Application
import com.base.common.viewmodel.BaseViewModel

/** The piggy bank's view model, scoped to MainActivity. */
class PigViewModel(application: Application) : BaseViewModel(application)
