package app.log.data.config

/**
 * Type of ConfigDao.extraConfig, which nothing assigns or reads.
 */
class ExtraConfig
