package app.log.data.config

/**
 * Type of ConfigDao's unused aux field; nothing reads a member.
 */
class AuxConfig
