package com.jallatix.happymagic.ui.dialog

import com.jallatix.happymagic.logic.model.WithdrawType

// Selecting a withdraw type needs no further handling here.
val WithdrawTypeItemHandler = { targetItem: WithdrawType -> }
