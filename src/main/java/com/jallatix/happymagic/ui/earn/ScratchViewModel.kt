/*
 * Two getters, each reading ConfigDao again on every access, so a newer config shows up without a
 * new model; a null config passes straight through.
 */
package com.jallatix.happymagic.ui.earn

import androidx.lifecycle.ViewModel
import com.jallatix.happymagic.logic.dao.ConfigDao
import com.jallatix.happymagic.logic.model.scratch.ScratchsConfigVo

// Scratch-card remote config for the earn tab and the scratch popup (both names read the same value).
class ScratchViewModel : ViewModel() {
    val scratchsConfig: ScratchsConfigVo?
        get() = ConfigDao.scratchConfig

    val scratchConfigVo: ScratchsConfigVo?
        get() = ConfigDao.scratchConfig
}
