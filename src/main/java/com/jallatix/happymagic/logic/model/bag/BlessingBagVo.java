package com.jallatix.happymagic.logic.model.bag;

import e.o.e.p.c_2;

/**
 * This class only wraps the config, which stays null until the setter is called.
 */
public final class BlessingBagVo {
    @c_2("FuDConfig")
    private BlessingBagConfig blessingBagConfig;

    public final BlessingBagConfig getBlessingBagConfig() {
        return this.blessingBagConfig;
    }

    public final void setBlessingBagConfig(BlessingBagConfig blessingBagConfig) {
        this.blessingBagConfig = blessingBagConfig;
    }
}
