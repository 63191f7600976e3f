// Stand-in for the H5 ad loader's extra items, read from the remote "H5adNMsdkControl" module.
package com.app.core.logic.ads.config

class AdExtraControl(var items: List<Any>? = null)
