package app.log.data.config

/**
 * The "like" part of the remote "H5adNMsdkControl" module (ConfigDao.h5AdControl).
 */
data class H5AdControl(var likeH5: H5AdConfig? = null)
