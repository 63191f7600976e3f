// Stand-in for the H5 ad loader's unit list, read from the remote "H5adNMsdkControl" module.
package com.app.core.logic.ads.config

class AdUnitControl(var adUnits: List<AdUnit>? = null)

/** One H5 ad unit: its id. */
class AdUnit(var id: String = "")
