package app.log.data.config

/**
 * The "like" part of the remote "H5adNMsdkControl" module (ConfigDao.h5AdControl). Not the SDK's
 * com.beltanex.other.max.AdShowHelper.
 */
data class AdShowHelper(var likeH5: H5AdConfig? = null)
